/*
 * Injects a SeriesCoursesFragment from a SeriesCoursesPresenter provider and a
 * QualityCourseAdapter provider kept in fields from construction. Because adapter is written from
 * this class, the fragment field cannot be private.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.learning.mvp.presenter.SeriesCoursesPresenter;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the presenter to BaseFragment_MembersInjector.a, then sets the adapter. injectAdapter replaces
 * only the adapter and leaves the presenter as it is.
 */
public final class SeriesCoursesFragment_MembersInjector
    implements MembersInjector<SeriesCoursesFragment> {
  private Provider<SeriesCoursesPresenter> presenterProvider;

  private Provider<QualityCourseAdapter> adapterProvider;

  public SeriesCoursesFragment_MembersInjector(
      Provider<SeriesCoursesPresenter> presenterProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SeriesCoursesFragment instance) {
    // Each call reads both providers again, presenter first and then adapter, so repeat injection
    // may bring new objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static, so it needs neither providers nor an injector instance.
   */
  public static void injectAdapter(
      SeriesCoursesFragment instance, QualityCourseAdapter adapter) {
    instance.adapter = adapter;
  }
}
