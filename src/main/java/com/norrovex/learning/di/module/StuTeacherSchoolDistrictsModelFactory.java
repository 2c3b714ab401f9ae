/*
 * Exposes a StuTeacherSchoolDistrictsFragmentModel from the provider as a
 * VoiceHistoryContract.VoiceHistoryModel, going through
 * StuTeacherSchoolDistrictsModule.provideModel, which returns its argument as is. Nothing is
 * cached, so the provider decides whether repeated calls share one model.
 * StuTeacherSchoolDistrictsViewFactory supplies the matching VoiceHistoryView from the same
 * module.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceHistoryContract.VoiceHistoryModel;
import com.norrovex.learning.mvp.model.StuTeacherSchoolDistrictsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StuTeacherSchoolDistrictsModelFactory
    implements Factory {
  private final StuTeacherSchoolDistrictsModule module;

  private final Provider<StuTeacherSchoolDistrictsFragmentModel> providerProvider;

  public StuTeacherSchoolDistrictsModelFactory(
      StuTeacherSchoolDistrictsModule module,
      Provider<StuTeacherSchoolDistrictsFragmentModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public VoiceHistoryModel provide() {
    // The provider is read first and its result passed straight through, so a null there surfaces
    // as NullPointerException from this check.
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceHistoryModel> create(
      StuTeacherSchoolDistrictsModule module,
      Provider<StuTeacherSchoolDistrictsFragmentModel> providerProvider) {
    return new StuTeacherSchoolDistrictsModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
