/*
 * Supplies the SettingsContract.View2 that a LiveIntroduceModule provides. get forwards to
 * provideView, which calls the module's provideLiveIntroduceView each time.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveIntroduceModule_ProvideViewFactory implements Factory {
  private final LiveIntroduceModule module;

  public LiveIntroduceModule_ProvideViewFactory(LiveIntroduceModule module) {
    this.module = module;
  }

  /**
   * Declared to return Object; the value is the result of provideView.
   */
  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<SettingsContract.View2> create(LiveIntroduceModule module) {
    return new LiveIntroduceModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LiveIntroduceModule#provideLiveIntroduceView()}. */
  public SettingsContract.View2 provideView() {
    // Throws NullPointerException with this message when the module returns null, rather than
    // handing null to the graph.
    return Preconditions.checkNotNull(module.provideLiveIntroduceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
