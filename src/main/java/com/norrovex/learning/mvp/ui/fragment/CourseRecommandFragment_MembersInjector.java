/*
 * Supplies a CourseRecommandFragment with its presenter and TakeLessonsAdapter. create wraps the
 * constructor, and the two providers it stores are read on every injectMembers call. The presenter
 * goes through AppraiseFragmentMembersInjector.injectPresenter before adapter is assigned
 * directly.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.CourseRecommandPresenter;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseRecommandFragment_MembersInjector
    implements MembersInjector<CourseRecommandFragment> {
  private Provider<CourseRecommandPresenter> presenterProvider;

  private Provider<TakeLessonsAdapter> adapterProvider;

  public CourseRecommandFragment_MembersInjector(
      Provider<CourseRecommandPresenter> presenterProvider,
      Provider<TakeLessonsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface rather than this
   * class.
   */
  public static MembersInjector<CourseRecommandFragment> create(
      Provider<CourseRecommandPresenter> presenterProvider,
      Provider<TakeLessonsAdapter> adapterProvider) {
    return new CourseRecommandFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseRecommandFragment instance) {
    // The presenter is handed over first, and only then is adapter set from a fresh provider read.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Touches only adapter and ignores both providers, so it works without an injector instance.
   */
  public static void injectAdapter(
      CourseRecommandFragment instance, TakeLessonsAdapter adapter) {
    instance.adapter = adapter;
  }
}
