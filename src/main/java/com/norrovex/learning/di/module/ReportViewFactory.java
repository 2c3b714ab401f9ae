/*
 * Supplies the CountContract.View2 held by a ReportModule, reading it from the module on every
 * get().
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportViewFactory implements Factory<CountContract.View2> {
  private final ReportModule module;

  public ReportViewFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public CountContract.View2 get() {
    return provideReportViewContract();
  }

  public static Factory<CountContract.View2> create(ReportModule module) {
    return new ReportViewFactory(module);
  }

  public CountContract.View2 provideReportViewContract() {
    // A null view stored by ReportModule's constructor is reported here, as a NullPointerException
    // with this message, on the first get().
    return Preconditions.checkNotNull(module.provideReportView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
