/*
 * Injects a RecommentFragment with a RecommentPresenter and a RecomentRecyclerAdapter, each taken
 * from a provider stored by the constructor. The presenter is passed to
 * AppraiseFragmentMembersInjector.injectPresenter, and the adapter is assigned to adapter.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.RecommentPresenter;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommentFragment_MembersInjector
    implements MembersInjector<RecommentFragment> {
  private Provider<RecommentPresenter> presenterProvider;

  private Provider<RecomentRecyclerAdapter> adapterProvider;

  public RecommentFragment_MembersInjector(
      Provider<RecommentPresenter> presenterProvider,
      Provider<RecomentRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(RecommentFragment instance) {
    // Runs per fragment instance, and both providers are queried anew each time.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets adapter without the providers and without touching the presenter.
   */
  public static void injectAdapter(
      RecommentFragment instance, RecomentRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
