/*
 * Assigns an AllCoursesPresenter's adapter and dataList fields directly, either from stored
 * providers via injectMembers() or from values passed to the static helpers, which
 * AllCoursesPresenter_Factory calls after constructing the presenter.
 */
package com.norrovex.learning.mvp.presenter;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllCoursesPresenter_MembersInjector implements MembersInjector<AllCoursesPresenter> {
  private Provider<AllCoursesadapter> adapterProvider;

  private Provider<List<FindClassHourEntity.DataListBean>> dataListProvider;

  public AllCoursesPresenter_MembersInjector(
      Provider<AllCoursesadapter> adapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> dataListProvider) {
    this.adapterProvider = adapterProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<AllCoursesPresenter> create(
      Provider<AllCoursesadapter> adapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> dataListProvider) {
    return new AllCoursesPresenter_MembersInjector(adapterProvider, dataListProvider);
  }

  @Override
  public void injectMembers(AllCoursesPresenter instance) {
    // Each call pulls fresh values from both providers; the adapter is set before the list.
    injectAdapter(instance, adapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  public static void injectAdapter(
      AllCoursesPresenter instance, AllCoursesadapter adapter) {
    // Plain field writes with no checks: a null adapter or list is stored as is, and a null
    // instance throws NullPointerException.
    instance.adapter = adapter;
  }

  public static void injectDataList(
      AllCoursesPresenter instance,
      List<FindClassHourEntity.DataListBean> dataList) {
    instance.dataList = dataList;
  }
}
