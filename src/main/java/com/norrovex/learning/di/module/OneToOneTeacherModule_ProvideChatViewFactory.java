/*
 * Exposes the NoticeContract.View2 returned by OneToOneTeacherModule.provideView as an injectable
 * value. The factory depends on nothing but the module.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneTeacherModule_ProvideChatViewFactory implements Factory<NoticeContract.View2> {
  private final OneToOneTeacherModule module;

  public OneToOneTeacherModule_ProvideChatViewFactory(OneToOneTeacherModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View2 get() {
    return provideView();
  }

  public static Factory<NoticeContract.View2> create(OneToOneTeacherModule module) {
    return new OneToOneTeacherModule_ProvideChatViewFactory(module);
  }

  public NoticeContract.View2 provideView() {
    // The view is requested from the module on every call. A null result throws a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
