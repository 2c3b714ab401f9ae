/*
 * Declares one void inject method that accepts a MoneyTopUpActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.MoneyTopUpActivity;

public interface MoneyTopUpActivityInjector {

    void inject(MoneyTopUpActivity moneyTopUpActivity);
}
