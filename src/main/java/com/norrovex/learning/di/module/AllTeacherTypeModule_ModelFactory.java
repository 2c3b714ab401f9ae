/*
 * Supplies a QuestionTypeContract.QuestionTypeModel to a Dagger graph. Each get call asks the
 * provider for an AllTeacherTypeModel, hands it to the module's bindModel, and returns the result
 * after a null check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.AllTeacherTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTeacherTypeModule_ModelFactory
        implements Factory {
    private final AllTeacherTypeModule module;
    private final Provider<AllTeacherTypeModel> provider;

    public AllTeacherTypeModule_ModelFactory(AllTeacherTypeModule module, Provider<AllTeacherTypeModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<QuestionTypeContract.QuestionTypeModel> create(
            AllTeacherTypeModule module, Provider<AllTeacherTypeModel> provider) {
        return new AllTeacherTypeModule_ModelFactory(module, provider);
    }

    /**
     * Throws NullPointerException with this message when bindModel returns null, so a null never
     * reaches the injection site.
     */
    public QuestionTypeContract.QuestionTypeModel provideModel() {
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public Object get() {
        return this.provideModel();
    }
}
