/*
 * Supplies ClassHourContract.View2 by asking AllCoursesModule for its courses view each time get
 * runs. get delegates to provideClassHourView, which does the null check, and the module reference
 * is the only stored state.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ClassHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCoursesModule_ProvideMvpViewFactory implements Factory<ClassHourContract.View2> {
  private final AllCoursesModule module;

  public AllCoursesModule_ProvideMvpViewFactory(AllCoursesModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached between calls.
   */
  @Override
  public ClassHourContract.View2 get() {
    return provideClassHourView();
  }

  /**
   * Static counterpart of the constructor; it takes no provider because the view needs no input
   * besides the module.
   */
  public static Factory<ClassHourContract.View2> create(AllCoursesModule module) {
    return new AllCoursesModule_ProvideMvpViewFactory(module);
  }

  /**
   * The view comes from AllCoursesModule.provideAllCoursesView(). A null result throws
   * NullPointerException instead of being returned.
   */
  public ClassHourContract.View2 provideClassHourView() {
    return Preconditions.checkNotNull(module.provideAllCoursesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
