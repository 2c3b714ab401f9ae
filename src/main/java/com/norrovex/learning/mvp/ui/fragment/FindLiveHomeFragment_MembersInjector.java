/*
 * Injects a FindLiveHomeFragment. injectMembers takes one FindLiveHomePresenter and one
 * FindLiveHomeAdapter from the stored providers, passes the first to
 * AppraiseFragmentMembersInjector.injectPresenter and assigns the second to adapter.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.FindLiveHomePresenter;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindLiveHomeFragment_MembersInjector
    implements MembersInjector<FindLiveHomeFragment> {
  private Provider<FindLiveHomePresenter> presenterProvider;

  private Provider<FindLiveHomeAdapter> adapterProvider;

  public FindLiveHomeFragment_MembersInjector(
      Provider<FindLiveHomePresenter> presenterProvider,
      Provider<FindLiveHomeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FindLiveHomeFragment instance) {
    // Providers are read on every call, so a repeat injection fetches again rather than reusing
    // earlier objects.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets adapter only and leaves the presenter untouched.
   */
  public static void injectAdapter(
      FindLiveHomeFragment instance, FindLiveHomeAdapter adapter) {
    instance.adapter = adapter;
  }
}
