/*
 * Supplies TeacherDetailsActivity with its presenter and live-list adapter. Each injectMembers
 * call takes one value from each provider. The presenter goes through the shared base-activity
 * injector and the adapter through injectAdapter, which other code can also call to set that field
 * alone.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.TeacherDetailsPresenter;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherDetailsActivityInjector implements MembersInjector<TeacherDetailsActivity> {
  private Provider<TeacherDetailsPresenter> presenterProvider;
  private Provider<TeacherLiveAdapter> adapterProvider;

  public TeacherDetailsActivityInjector(Provider<TeacherDetailsPresenter> presenterProvider,
      Provider<TeacherLiveAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(TeacherDetailsActivity instance,
      TeacherLiveAdapter adapter) {
    // The target field is teacherLiveAdapter, not adapter, and it must stay reachable from this
    // package.
    instance.teacherLiveAdapter = adapter;
  }
}
