/*
 * Declares an empty view and model pair that add no members to the framework's IView and IModel.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * D空白页面契约类
 * ================================================
 */

public interface EmptyContractD {

    interface EmptyViewD extends IView {

    }

    interface EmptyModelD extends IModel {

    }
}
