/*
 * Gives a FindObjectFragment its FindObjectPresenter through
 * AppraiseFragmentMembersInjector.injectPresenter. It gives it its FindClassHourAdapter by a
 * direct field write, and both come from providers set once in the constructor.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.FindObjectPresenter;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindObjectFragment_MembersInjector
    implements MembersInjector<FindObjectFragment> {
  private Provider<FindObjectPresenter> presenterProvider;

  private Provider<FindClassHourAdapter> adapterProvider;

  public FindObjectFragment_MembersInjector(
      Provider<FindObjectPresenter> presenterProvider,
      Provider<FindClassHourAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FindObjectFragment instance) {
    // Presenter goes before adapter, and each call draws from both providers again.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static setter for adapter alone, usable without constructing this injector or any provider.
   */
  public static void injectAdapter(
      FindObjectFragment instance, FindClassHourAdapter adapter) {
    instance.adapter = adapter;
  }
}
