/*
 * Hands out the class-hour list from AllCoursesModule.provideDataList on each get() and rejects a
 * null list with NullPointerException. It implements Factory with the list type, so get() needs no
 * cast, and its result fits the provider that AllCoursesModule_ProvidesCoursesAdapterFactory
 * takes.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

//课时列表
public final class AllCoursesModule_ProvidesListFactory implements Factory<List<FindClassHourEntity.DataListBean>> {
  private final AllCoursesModule module;

  public AllCoursesModule_ProvidesListFactory(AllCoursesModule module) {
    this.module = module;
  }

  @Override
  public List<FindClassHourEntity.DataListBean> get() {
    return provideFindClassHourList();
  }

  public static Factory<List<FindClassHourEntity.DataListBean>> create(AllCoursesModule module) {
    return new AllCoursesModule_ProvidesListFactory(module);
  }

  public List<FindClassHourEntity.DataListBean> provideFindClassHourList() {
    return Preconditions.checkNotNull(module.provideDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
