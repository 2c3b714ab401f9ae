/*
 * Boxes FindCourseModule.provideLayoutId, the recyclerview_take_lessons_view_item layout resource,
 * into an Integer for providers such as the layoutId of FindCourseAdapterFactory.
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

public final class FindXiLieKeIntegerFactory implements Factory<Integer> {
    private final FindCourseModule module;

    public FindXiLieKeIntegerFactory(FindCourseModule module) {

        this.module = module;
    }

    public static Factory<Integer> create(FindCourseModule module) {
        return new FindXiLieKeIntegerFactory(module);
    }

    public Integer provideFindXiLieKeInteger() {
        // No null check is needed here, because the int result is autoboxed and cannot be null.
        return module.provideLayoutId();
    }

    @Override
    public Integer get() {
        return provideFindXiLieKeInteger();
    }
}
