/*
 * Injects a CourseDetailClassHourFragment from two providers fixed at construction, one for
 * CourseDetailClassHourPresenter and one for LesstionHourAdapter. injectMembers and injectAdapter
 * both write the adapter field directly, so that field has to be visible within the package.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.learning.mvp.presenter.CourseDetailClassHourPresenter;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the presenter to BaseFragment_MembersInjector.a, then assigns the adapter. injectAdapter
 * replaces only the adapter and leaves the presenter as it is.
 */
public final class CourseDetailClassHourFragment_MembersInjector
    implements MembersInjector<CourseDetailClassHourFragment> {
  private Provider<CourseDetailClassHourPresenter> presenterProvider;

  private Provider<LesstionHourAdapter> adapterProvider;

  public CourseDetailClassHourFragment_MembersInjector(
      Provider<CourseDetailClassHourPresenter> presenterProvider,
      Provider<LesstionHourAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CourseDetailClassHourFragment instance) {
    // Each injectMembers call asks both providers once more, and the adapter is stored exactly as
    // the provider returns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static and provider-free, so an adapter built elsewhere can be swapped in after injection.
   */
  public static void injectAdapter(
      CourseDetailClassHourFragment instance, LesstionHourAdapter adapter) {
    instance.adapter = adapter;
  }
}
