/*
 * Dagger factory that returns the HomeClassHourView stored in a ClassHourModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomeClassHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassHourViewFactory implements Factory {
  private final ClassHourModule module;

  public ClassHourViewFactory(ClassHourModule module) {
    this.module = module;
  }

  public HomeClassHourContract.HomeClassHourView provideView() {
    // Returns one fixed view on every call; a module created with a null view makes this throw
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeClassHourContract.HomeClassHourView> create(ClassHourModule module) {
    return new ClassHourViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
