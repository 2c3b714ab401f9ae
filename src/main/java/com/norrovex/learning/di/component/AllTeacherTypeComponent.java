package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.AllTeacherTypeActivity;

/**
 * Contract for injecting an AllTeacherTypeActivity.
 */
public interface AllTeacherTypeComponent {
    void inject(AllTeacherTypeActivity activity);
}
