/*
 * Fills a CourseGivingActivity's injected fields. The presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter first, then a GivingUserAdapter from the adapter
 * provider is assigned to givingUserAdapter. Both providers are asked again on every injectMembers
 * call.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.CourseGivingPresenter;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseGivingActivityInjector_MembersInjector implements MembersInjector<CourseGivingActivity> {
  private Provider<CourseGivingPresenter> presenterProvider;
  private Provider<GivingUserAdapter> adapterProvider;

  public CourseGivingActivityInjector_MembersInjector(
      Provider<CourseGivingPresenter> presenterProvider,
      Provider<GivingUserAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CourseGivingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so givingUserAdapter must be reachable from this package and not
   * private.
   */
  public static void injectAdapter(CourseGivingActivity instance,
      GivingUserAdapter adapter) {
    instance.givingUserAdapter = adapter;
  }
}
