/*
 * Returns the HistoryMessageView that StuTeacherDiscussionModule was constructed with, the same
 * reference on every call. If that view was null, provide() throws NullPointerException with the
 * message below instead of returning it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HistoryMessageContract.HistoryMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuTeacherDiscussionViewFactory implements Factory {
  private final StuTeacherDiscussionModule module;

  public StuTeacherDiscussionViewFactory(StuTeacherDiscussionModule module) {
    this.module = module;
  }

  public HistoryMessageView provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryMessageView> create(StuTeacherDiscussionModule module) {
    return new StuTeacherDiscussionViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
