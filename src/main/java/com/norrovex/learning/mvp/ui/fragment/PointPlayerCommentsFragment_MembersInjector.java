/*
 * Injects a PointPlayerCommentsFragment from a PointPlayerCommentsPresenter provider and a
 * PointPlayCommentsAdapter provider. Both are fixed at construction and read again on each
 * injectMembers call. The commentsAdapter field is written from this class, so it must stay
 * reachable within the package.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.learning.mvp.presenter.PointPlayerCommentsPresenter;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the presenter to BaseFragment_MembersInjector.a, then assigns commentsAdapter. injectAdapter
 * replaces only commentsAdapter and leaves the presenter as it is.
 */
public final class PointPlayerCommentsFragment_MembersInjector
    implements MembersInjector<PointPlayerCommentsFragment> {
  private Provider<PointPlayerCommentsPresenter> presenterProvider;

  private Provider<PointPlayCommentsAdapter> adapterProvider;

  public PointPlayerCommentsFragment_MembersInjector(
      Provider<PointPlayerCommentsPresenter> presenterProvider,
      Provider<PointPlayCommentsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PointPlayerCommentsFragment instance) {
    // The presenter is handed over before commentsAdapter is set, so the fragment holds both only
    // after this method returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    instance.commentsAdapter = adapterProvider.get();
  }

  /**
   * Needs no provider or injector instance to set commentsAdapter.
   */
  public static void injectAdapter(
      PointPlayerCommentsFragment instance, PointPlayCommentsAdapter commentsAdapter) {
    instance.commentsAdapter = commentsAdapter;
  }
}
