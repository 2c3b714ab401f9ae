/*
 * Adapts AttachmentModule.bindModel into a Factory for PersonListModel. A module and an
 * AttachmentModel provider are bound at construction, via the constructor or create, and never
 * change. Each get calls provideModel, which takes a model from the provider, passes it through
 * bindModel and null-checks the result before returning it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PersonListContract;
import com.norrovex.learning.mvp.model.AttachmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonListModel by passing the provider's AttachmentModel through
 * AttachmentModule.bindModel.
 */
public final class AttachmentModule_ModelFactory
        implements Factory {
    private final AttachmentModule module;
    private final Provider<AttachmentModel> provider;

    public AttachmentModule_ModelFactory(AttachmentModule module, Provider<AttachmentModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Same as the constructor, but typed as Factory<PersonListModel> for callers that need the
     * typed get.
     */
    public static Factory<PersonListContract.PersonListModel> create(
            AttachmentModule module, Provider<AttachmentModel> provider) {
        return new AttachmentModule_ModelFactory(module, provider);
    }

    /**
     * Each call invokes provider.get() and nothing is cached. A null result throws
     * NullPointerException.
     */
    public PersonListContract.PersonListModel provideModel() {
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public Object get() {
        return this.provideModel();
    }
}
