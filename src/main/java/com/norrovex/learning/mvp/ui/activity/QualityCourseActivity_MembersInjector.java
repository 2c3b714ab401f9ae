/*
 * Fills a QualityCourseActivity's injected fields in a fixed order. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, then the QualityCourseAdapter is written to
 * adapter, and last the list is written to courseList. Each injectMembers call resolves all three
 * providers afresh.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.QualityCoursePresenter;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QualityCourseActivity_MembersInjector implements MembersInjector<QualityCourseActivity> {
  private Provider<QualityCoursePresenter> presenterProvider;
  private Provider<QualityCourseAdapter> adapterProvider;
  /**
   * Supplies a list of plain Objects, so courseList carries no element type from the injector.
   */
  private Provider<List<Object>> listProvider;

  public QualityCourseActivity_MembersInjector(Provider<QualityCoursePresenter> presenterProvider,
      Provider<QualityCourseAdapter> adapterProvider,
      Provider<List<Object>> listProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  @Override
  public void injectMembers(QualityCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectList(instance, listProvider.get());
  }

  public static void injectAdapter(QualityCourseActivity instance,
      QualityCourseAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the provider's list as it is, so the activity and anything else given the same bound
   * instance see the same list.
   */
  public static void injectList(QualityCourseActivity instance,
      List<Object> list) {
    instance.courseList = list;
  }
}
