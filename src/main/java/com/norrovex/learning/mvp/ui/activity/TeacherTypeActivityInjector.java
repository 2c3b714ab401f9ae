/*
 * Supplies TeacherTypeActivity with its presenter and type adapter. Each injectMembers call
 * fetches one value from each provider. It passes the presenter to the shared base-activity
 * injector, then stores the adapter through injectAdapter, a static helper that can be used on its
 * own.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.TeacherTypePresenter;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherTypeActivityInjector implements MembersInjector<TeacherTypeActivity> {
  private Provider<TeacherTypePresenter> presenterProvider;
  private Provider<TeacherTypeAdapter> adapterProvider;

  public TeacherTypeActivityInjector(Provider<TeacherTypePresenter> presenterProvider,
      Provider<TeacherTypeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TeacherTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(TeacherTypeActivity instance,
      TeacherTypeAdapter adapter) {
    // This is a plain field write, so the activity's adapter field must stay visible to this
    // package for the code to compile.
    instance.adapter = adapter;
  }
}
