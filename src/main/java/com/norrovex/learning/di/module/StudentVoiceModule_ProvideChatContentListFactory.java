/*
 * Supplies a List of ChatContentEntity by delegating to StudentVoiceModule.provideChatContentList
 * and refusing a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.ChatContentEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceModule_ProvideChatContentListFactory implements Factory<List<ChatContentEntity>> {
  private final StudentVoiceModule module;

  public StudentVoiceModule_ProvideChatContentListFactory(StudentVoiceModule module) {
    this.module = module;
  }

  @Override
  public List<ChatContentEntity> get() {
    // The module returns a new empty ArrayList per call, so each get() hands out a separate list,
    // and the check only fails if that module method changes.
    return Preconditions.checkNotNull(
        module.provideChatContentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ChatContentEntity>> create(StudentVoiceModule module) {
    return new StudentVoiceModule_ProvideChatContentListFactory(module);
  }
}
