/*
 * Supplies the List of UserOnlineEntity returned by SmallVoiceModule.provideOnlineDatas, calling
 * the module on every request and throwing NullPointerException on null. Its create() result fits
 * the list provider that PersonListDialogAdapterFactory takes.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserOnlineListFactory implements Factory {
  private final SmallVoiceModule module;

  public UserOnlineListFactory(SmallVoiceModule module) {
    this.module = module;
  }

  public List<UserOnlineEntity> provide() {
    return Preconditions.checkNotNull(
        module.provideOnlineDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<UserOnlineEntity>> create(SmallVoiceModule module) {
    return new UserOnlineListFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
