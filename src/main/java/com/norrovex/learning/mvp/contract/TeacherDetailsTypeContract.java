/*
 * A marker interface that extends IModel and adds no members.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface TeacherDetailsTypeContract extends IModel {

}
