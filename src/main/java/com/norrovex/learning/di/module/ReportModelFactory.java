/*
 * Supplies CountContract.Model by fetching a ReportModel from its provider and passing it through
 * ReportModule.bindModel, which returns the same object. Nothing is stored between calls. Whether
 * each get() gives a new or a shared model depends on the provider.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportModelFactory implements Factory<CountContract.Model> {
    private final ReportModule module;
    private final Provider<ReportModel> modelProvider;

    public ReportModelFactory(ReportModule module,
            Provider<ReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CountContract.Model get() {
        return provideReportModel();
    }

    public static Factory<CountContract.Model> create(ReportModule module,
            Provider<ReportModel> modelProvider) {
        return new ReportModelFactory(module, modelProvider);
    }

    public CountContract.Model provideReportModel() {
        // bindModel is an identity mapping, so only a null ReportModel from the provider can
        // trigger this NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
