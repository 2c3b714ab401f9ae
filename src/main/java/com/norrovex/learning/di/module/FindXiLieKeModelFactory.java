/*
 * Turns a FindXiLieKeModel from its provider into the FindClassHourExtraContract model by way of
 * FindCourseModule.provideFindXiLieKeModel, which returns its argument unchanged.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.FindXiLieKeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindXiLieKeModelFactory implements Factory<FindClassHourExtraContract.FindClassHourExtraModel> {
    private final FindCourseModule module;
    private final Provider<FindXiLieKeModel> model;

    public FindXiLieKeModelFactory(FindCourseModule module, Provider<FindXiLieKeModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<FindClassHourExtraContract.FindClassHourExtraModel> create(FindCourseModule module, Provider<FindXiLieKeModel> model) {
        return new FindXiLieKeModelFactory(module, model);
    }

    public FindClassHourExtraContract.FindClassHourExtraModel provideFindXiLieKeModel() {
        // The module method passes its argument straight through, so the instance returned is
        // exactly the one model.get() produced. The null check fails only if that provider itself
        // yields null, and then throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFindXiLieKeModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindClassHourExtraContract.FindClassHourExtraModel get() {
        return provideFindXiLieKeModel();
    }
}
