/*
 * Declares two void inject overloads, one for SettingActivity and one for UserSettingActivity;
 * Java picks one by the argument's static type.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SettingActivity;
import com.norrovex.learning.mvp.ui.activity.UserSettingActivity;

public interface SettingInjector {
    void inject(SettingActivity activity);

    void inject(UserSettingActivity activity);
}
