/*
 * Supplies the VoiceHistoryView stored in StuTeacherSchoolDistrictsModule, and since the module
 * returns its field, all calls yield the same reference. A module made with a null view turns
 * every provide() into a NullPointerException carrying the message below.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceHistoryContract.VoiceHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuTeacherSchoolDistrictsViewFactory implements Factory {
  private final StuTeacherSchoolDistrictsModule module;

  public StuTeacherSchoolDistrictsViewFactory(StuTeacherSchoolDistrictsModule module) {
    this.module = module;
  }

  public VoiceHistoryView provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceHistoryView> create(
      StuTeacherSchoolDistrictsModule module) {
    return new StuTeacherSchoolDistrictsViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
