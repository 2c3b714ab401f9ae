/*
 * Injects an AllTeacherTypeActivity from two providers, routing the presenter through the
 * base-activity injector and writing the adapter directly into the activity.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.AllTeacherTypePresenter;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTeacherTypeActivity_MembersInjector implements MembersInjector<AllTeacherTypeActivity> {
  private Provider<AllTeacherTypePresenter> presenterProvider;

  private Provider<AllTeacherTypeAdapter> adapterProvider;

  public AllTeacherTypeActivity_MembersInjector(Provider<AllTeacherTypePresenter> presenterProvider,
      Provider<AllTeacherTypeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The order is presenter, then adapter; a null provider fails here with a NullPointerException,
   * because the constructor stores providers unchecked.
   */
  @Override
  public void injectMembers(AllTeacherTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Being static, this can set the adapter without an injector instance; the field must not be
   * private.
   */
  public static void injectAdapter(AllTeacherTypeActivity instance,
      AllTeacherTypeAdapter adapter) {
    instance.adapter = adapter;
  }
}
