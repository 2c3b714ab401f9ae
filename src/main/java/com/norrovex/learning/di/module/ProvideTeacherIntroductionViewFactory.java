/*
 * Dagger factory for the EmptyViewC binding. It returns the view stored in
 * TeacherIntroductionModule at construction.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherIntroductionViewFactory implements Factory<EmptyContractC.EmptyViewC> {
  private final TeacherIntroductionModule module;

  public ProvideTeacherIntroductionViewFactory(TeacherIntroductionModule module) {  
    this.module = module;
  }

  public static Factory<EmptyContractC.EmptyViewC> create(TeacherIntroductionModule module) {  
    return new ProvideTeacherIntroductionViewFactory(module);
  }

  @Override
  public EmptyContractC.EmptyViewC get() {  
    // If the module was created with a null view, this throws NullPointerException as soon as the
    // binding is injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
