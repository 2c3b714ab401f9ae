/*
 * Fills an AllTeacherActivity's dependencies: the presenter goes through the base-activity
 * injector, and the adapter goes straight into its field.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.AllTeacherPresenter;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTeacherActivity_MembersInjector implements MembersInjector<AllTeacherActivity> {
  private Provider<AllTeacherPresenter> presenterProvider;

  private Provider<AllTecherAdapter> adapterProvider;

  public AllTeacherActivity_MembersInjector(Provider<AllTeacherPresenter> presenterProvider,
      Provider<AllTecherAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The presenter is set first, then the adapter; each provider is queried once per call, with no
   * null check on what it returns.
   */
  @Override
  public void injectMembers(AllTeacherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is a plain field write, so adapter must stay visible from this package.
   */
  public static void injectAdapter(AllTeacherActivity instance, AllTecherAdapter adapter) {
    instance.adapter = adapter;
  }
}
