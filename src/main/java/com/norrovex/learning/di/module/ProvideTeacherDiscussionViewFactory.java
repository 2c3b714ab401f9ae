/*
 * Dagger factory for the ChatHistoryView binding. It returns the view that was passed to the
 * TeacherDiscussionModule constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherDiscussionViewFactory implements Factory<ChatHistoryContract.ChatHistoryView> {
  private final TeacherDiscussionModule module;

  public ProvideTeacherDiscussionViewFactory(TeacherDiscussionModule module) {  
    this.module = module;
  }

  public static Factory<ChatHistoryContract.ChatHistoryView> create(TeacherDiscussionModule module) {  
    return new ProvideTeacherDiscussionViewFactory(module);
  }

  @Override
  public ChatHistoryContract.ChatHistoryView get() {  
    // A module built with a null view makes this throw NullPointerException at injection time,
    // rather than later when the view is first used.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
