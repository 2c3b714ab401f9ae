/*
 * Component contract with one inject method that accepts an AllTeacherActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.AllTeacherActivity;

public interface AllTeacherComponent {
    void inject(AllTeacherActivity allTeacherActivity);
}
