/*
 * Supplies an UploadImageContract.Model. get calls provideModel, which fetches a MediaLibraryModel
 * from the provider, passes it to the module's provideModel, and returns the result once checked
 * for null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UploadImageContract;
import com.norrovex.learning.mvp.model.MediaLibraryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaLibraryModuleModelFactory implements Factory {
  private final MediaLibraryModule module;

  /**
   * Read on every get, so the provider's scoping decides whether one MediaLibraryModel is reused.
   */
  private final Provider<MediaLibraryModel> modelProvider;

  public MediaLibraryModuleModelFactory(
      MediaLibraryModule module, Provider<MediaLibraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<UploadImageContract.Model> create(
      MediaLibraryModule module, Provider<MediaLibraryModel> modelProvider) {
    return new MediaLibraryModuleModelFactory(module, modelProvider);
  }

  /** Proxies {@link MediaLibraryModule#provideModel(MediaLibraryModel)}. */
  public UploadImageContract.Model provideModel() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
