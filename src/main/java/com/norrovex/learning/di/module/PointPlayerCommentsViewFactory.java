/*
 * Supplies the CommentContract.View2 held by a PointPlayerCommentsModule. get() defers to
 * provideView(), which reads module.provideView() on every call. If the module was given a null
 * view, it throws a NullPointerException with the shown message.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointPlayerCommentsViewFactory implements Factory<CommentContract.View2> {
  private final PointPlayerCommentsModule module;

  public PointPlayerCommentsViewFactory(PointPlayerCommentsModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View2 get() {
    return provideView();
  }

  public static Factory<CommentContract.View2> create(PointPlayerCommentsModule module) {
    return new PointPlayerCommentsViewFactory(module);
  }

  public CommentContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
