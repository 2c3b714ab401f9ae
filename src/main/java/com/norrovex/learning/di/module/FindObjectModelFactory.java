/*
 * On each get(), resolves a FindObjectModel from its provider, hands it to
 * FindObjectModule.provideModel and returns the result typed as the FindClassHourAltContract
 * model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.FindObjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindObjectModelFactory implements Factory<FindClassHourAltContract.FindClassHourAltModel> {
    private final FindObjectModule module;
    private final Provider<FindObjectModel> model;

    public FindObjectModelFactory(FindObjectModule module, Provider<FindObjectModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<FindClassHourAltContract.FindClassHourAltModel> create(FindObjectModule module, Provider<FindObjectModel> model) {
        return new FindObjectModelFactory(module, model);
    }

    public FindClassHourAltContract.FindClassHourAltModel provideFindObjectModel() {
        // model.get() runs before the module call, so the scoping of that provider decides whether
        // instances repeat. A null return from provideModel raises a NullPointerException with
        // this message instead of reaching the consumer.
        return Preconditions.checkNotNull(module.provideModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindClassHourAltContract.FindClassHourAltModel get() {
        return provideFindObjectModel();
    }
}
