/*
 * Produces an AppLoadContract.Model from a RecommentModel: get() calls provideRecommentModel(),
 * which asks modelProvider for the model and passes it through RecommentModule.bindModel. No
 * result is held between calls.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.RecommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommentModule_RecommentModelFactory implements Factory<AppLoadContract.Model> {
    private final RecommentModule module;
    private final Provider<RecommentModel> modelProvider;

    /**
     * The module and the provider are stored unchanged. The static create method builds the same
     * factory through this constructor.
     */
    public RecommentModule_RecommentModelFactory(RecommentModule module,
            Provider<RecommentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppLoadContract.Model get() {
        return provideRecommentModel();
    }

    public static Factory<AppLoadContract.Model> create(RecommentModule module,
            Provider<RecommentModel> modelProvider) {
        return new RecommentModule_RecommentModelFactory(module, modelProvider);
    }

    public AppLoadContract.Model provideRecommentModel() {
        // The provider runs before the module. A null from bindModel is turned by
        // Preconditions.checkNotNull into a NullPointerException with this message, so null never
        // reaches an injection point.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
