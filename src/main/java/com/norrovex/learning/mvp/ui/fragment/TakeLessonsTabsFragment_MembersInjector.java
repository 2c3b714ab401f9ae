/*
 * Supplies a TakeLessonsTabsFragment with a TakeLessonsTabsPresenter and a
 * CourseTypeCourseAdapter. create builds the injector around two providers, and injectMembers
 * reads both on each call. It passes the presenter to
 * AppraiseFragmentMembersInjector.injectPresenter and writes the adapter to courseAdapter, while
 * injectAdapter sets courseAdapter by itself.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.TakeLessonsTabsPresenter;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakeLessonsTabsFragment_MembersInjector
    implements MembersInjector<TakeLessonsTabsFragment> {
  private Provider<TakeLessonsTabsPresenter> presenterProvider;

  private Provider<CourseTypeCourseAdapter> adapterProvider;

  public TakeLessonsTabsFragment_MembersInjector(
      Provider<TakeLessonsTabsPresenter> presenterProvider,
      Provider<CourseTypeCourseAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface; each call gives a
   * new injector.
   */
  public static MembersInjector<TakeLessonsTabsFragment> create(
      Provider<TakeLessonsTabsPresenter> presenterProvider,
      Provider<CourseTypeCourseAdapter> adapterProvider) {
    return new TakeLessonsTabsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TakeLessonsTabsFragment instance) {
    // courseAdapter is set only after the presenter has been handed over, from a fresh provider
    // read.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.courseAdapter = adapterProvider.get();
  }

  public static void injectAdapter(
      TakeLessonsTabsFragment instance, CourseTypeCourseAdapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }
}
