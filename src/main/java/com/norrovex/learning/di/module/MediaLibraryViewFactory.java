/*
 * Supplies the UploadImageContract.View2 held by a MediaLibraryModule to the injector, with get
 * delegating to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UploadImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaLibraryViewFactory implements Factory {
  private final MediaLibraryModule module;

  public MediaLibraryViewFactory(MediaLibraryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<UploadImageContract.View2> create(MediaLibraryModule module) {
    return new MediaLibraryViewFactory(module);
  }

  /** Proxies {@link MediaLibraryModule#getView()}. */
  public UploadImageContract.View2 provideView() {
    // The view is the module's constructor argument as given, so a module built with a null view
    // makes this throw instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
