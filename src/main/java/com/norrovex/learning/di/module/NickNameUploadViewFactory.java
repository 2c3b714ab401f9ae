/*
 * Supplies the UserEditContract.View2 held by a NickNameUploadModule. Both get() and provideView()
 * read module.getView() on every call, and a null result throws a NullPointerException with the
 * given message, so a missing view fails at injection time.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NickNameUploadViewFactory implements Factory<UserEditContract.View2> {
  private final NickNameUploadModule module;

  public NickNameUploadViewFactory(NickNameUploadModule module) {
    this.module = module;
  }

  @Override
  public UserEditContract.View2 get() {
    return provideView();
  }

  public static Factory<UserEditContract.View2> create(NickNameUploadModule module) {
    return new NickNameUploadViewFactory(module);
  }

  public UserEditContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
