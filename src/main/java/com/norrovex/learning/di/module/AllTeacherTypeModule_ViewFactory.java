/*
 * Wraps AllTeacherTypeModule.getView as a Factory: create binds the module, and get goes through
 * provideView, which fetches the view and applies the null check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionTypeContract.QuestionTypeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the QuestionTypeView held by AllTeacherTypeModule.
 */
public final class AllTeacherTypeModule_ViewFactory
        implements Factory {
    private final AllTeacherTypeModule module;

    public AllTeacherTypeModule_ViewFactory(AllTeacherTypeModule module) {
        this.module = module;
    }

    public static Factory<QuestionTypeView> create(AllTeacherTypeModule module) {
        return new AllTeacherTypeModule_ViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module was constructed with a null view.
     */
    public QuestionTypeView provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Declared on the raw Factory type, so it returns Object; callers holding the
     * Factory<QuestionTypeView> from create receive the view typed.
     */
    @Override
    public Object get() {
        return provideView();
    }
}
