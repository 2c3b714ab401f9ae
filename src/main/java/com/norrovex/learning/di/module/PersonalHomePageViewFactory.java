/*
 * Supplies the PersonHomeContract.View2 stored in a PersonalHomePageModule. get() calls
 * provideView(), which reads module.provideView() on each call. If the module was built with a
 * null view, it throws a NullPointerException with the shown message.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PersonHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalHomePageViewFactory implements Factory<PersonHomeContract.View2> {
  private final PersonalHomePageModule module;

  public PersonalHomePageViewFactory(PersonalHomePageModule module) {
    this.module = module;
  }

  @Override
  public PersonHomeContract.View2 get() {
    return provideView();
  }

  public static Factory<PersonHomeContract.View2> create(PersonalHomePageModule module) {
    return new PersonalHomePageViewFactory(module);
  }

  public PersonHomeContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
