/*
 * On each get(), returns the view that was passed to the FindCourseModule constructor, typed as
 * the FindClassHourExtraContract view.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindXiLieKeViewFactory implements Factory<FindClassHourExtraContract.FindClassHourExtraView> {
    private final FindCourseModule module;

    public FindXiLieKeViewFactory(FindCourseModule module) {

        this.module = module;
    }

    public static Factory<FindClassHourExtraContract.FindClassHourExtraView> create(FindCourseModule module) {
        return new FindXiLieKeViewFactory(module);
    }

    public FindClassHourExtraContract.FindClassHourExtraView provideFindXiLieKeView() {
        // Every call yields the same stored view instance. If the module was built with a null
        // view, every get() throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFindXiLieKeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindClassHourExtraContract.FindClassHourExtraView get() {
        return provideFindXiLieKeView();
    }
}
