/*
 * Supplies the list of FindClassHourEntity.TeacherVoBean for injection from
 * FindLiveHomeModule.provideList, failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindLiveHomeListFactory implements Factory {
  private final FindLiveHomeModule module;

  public FindLiveHomeListFactory(FindLiveHomeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideList();
  }

  public static Factory<List<FindClassHourEntity.TeacherVoBean>> create(FindLiveHomeModule module) {
    return new FindLiveHomeListFactory(module);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideList()}.
   */
  public List<FindClassHourEntity.TeacherVoBean> provideList() {
    // The module builds a new empty ArrayList on each call, so the check never throws and each
    // call gives an independent list.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
