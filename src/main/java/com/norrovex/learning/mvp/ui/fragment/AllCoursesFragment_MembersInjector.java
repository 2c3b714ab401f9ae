/*
 * Fills an AllCoursesFragment's members from two providers kept since construction. injectMembers
 * hands one presenter to AppraiseFragmentMembersInjector.injectPresenter and writes one adapter
 * into courseAdapter, while injectAdapter sets courseAdapter alone.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.mvp.presenter.AllCoursesPresenter;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllCoursesFragment_MembersInjector
    implements MembersInjector<AllCoursesFragment> {
  private Provider<AllCoursesPresenter> presenterProvider;

  private Provider<AllCoursesadapter> adapterProvider;

  public AllCoursesFragment_MembersInjector(
      Provider<AllCoursesPresenter> presenterProvider,
      Provider<AllCoursesadapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(AllCoursesFragment instance) {
    // Both providers are asked again on every injectMembers call, presenter first, so injecting
    // twice may hand the fragment new objects.
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.courseAdapter = adapterProvider.get();
  }

  public static void injectAdapter(
      AllCoursesFragment instance, AllCoursesadapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }
}
