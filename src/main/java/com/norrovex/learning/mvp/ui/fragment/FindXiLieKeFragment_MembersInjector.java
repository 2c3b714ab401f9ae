/*
 * Wires a FindXiLieKeFragment with a FindXiLieKePresenter and a FindCourseAdapter taken from two
 * providers held since construction. The presenter is routed through
 * AppraiseFragmentMembersInjector.injectPresenter, and the adapter is written straight to the
 * field.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.FindXiLieKePresenter;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindXiLieKeFragment_MembersInjector
    implements MembersInjector<FindXiLieKeFragment> {
  private Provider<FindXiLieKePresenter> presenterProvider;

  private Provider<FindCourseAdapter> adapterProvider;

  public FindXiLieKeFragment_MembersInjector(
      Provider<FindXiLieKePresenter> presenterProvider,
      Provider<FindCourseAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FindXiLieKeFragment instance) {
    // Each injectMembers call pulls from both providers afresh, presenter first.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Replaces adapter alone, leaving the presenter and the providers out of it.
   */
  public static void injectAdapter(
      FindXiLieKeFragment instance, FindCourseAdapter adapter) {
    instance.adapter = adapter;
  }
}
