/*
 * Dagger factory for the ReadStatusView binding. It returns the view stored in
 * TeacherSchoolDistrictsModule when the module was built.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ReadStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherSchoolDistrictsViewFactory implements Factory<ReadStatusContract.ReadStatusView> {
  private final TeacherSchoolDistrictsModule module;

  public ProvideTeacherSchoolDistrictsViewFactory(TeacherSchoolDistrictsModule module) {  
    this.module = module;
  }

  public static Factory<ReadStatusContract.ReadStatusView> create(TeacherSchoolDistrictsModule module) {  
    return new ProvideTeacherSchoolDistrictsViewFactory(module);
  }

  @Override
  public ReadStatusContract.ReadStatusView get() {  
    // Throws NullPointerException with this message if the module was constructed with a null
    // view, so the failure happens at injection.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
