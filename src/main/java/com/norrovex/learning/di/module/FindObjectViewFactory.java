/*
 * Supplies the FindClassHourAltContract view by passing each get() on to
 * FindObjectModule.provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindClassHourAltContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindObjectViewFactory implements Factory<FindClassHourAltContract.FindClassHourAltView> {
    private final FindObjectModule module;

    public FindObjectViewFactory(FindObjectModule module) {

        this.module = module;
    }

    public static Factory<FindClassHourAltContract.FindClassHourAltView> create(FindObjectModule module) {
        return new FindObjectViewFactory(module);
    }

    public FindClassHourAltContract.FindClassHourAltView provideFindObjectView() {
        // The result is not cached here, so each get() repeats the module call. A null view is not
        // returned but rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindClassHourAltContract.FindClassHourAltView get() {
        return provideFindObjectView();
    }
}
