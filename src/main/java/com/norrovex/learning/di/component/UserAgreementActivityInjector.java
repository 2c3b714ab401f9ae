/*
 * Declares one void inject method that accepts a UserAgreementActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.UserAgreementActivity;

public interface UserAgreementActivityInjector {
    void inject(UserAgreementActivity userAgreementActivity);
}
