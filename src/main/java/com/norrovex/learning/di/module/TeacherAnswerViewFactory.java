/*
 * Hands out the QuestionView that TeacherAnswerModule was constructed with, through getView,
 * refusing null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherAnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherAnswerViewFactory implements Factory<TeacherAnswerContract.QuestionView> {
  private final TeacherAnswerModule module;

  public TeacherAnswerViewFactory(TeacherAnswerModule module) {
    this.module = module;
  }

  @Override
  public TeacherAnswerContract.QuestionView get() {
    // The view comes from the module's constructor, so a module built with a null view makes this
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherAnswerContract.QuestionView> create(TeacherAnswerModule module) {
    return new TeacherAnswerViewFactory(module);
  }
}
