/*
 * Supplies the PersonListContract.PersonListView from an AttachmentModule, reading
 * module.getView() again each time get is called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PersonListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The suppression covers the raw Factory type this class implements, whose get returns Object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModule_ViewFactory implements Factory {
  private final AttachmentModule module;

  public AttachmentModule_ViewFactory(AttachmentModule module) {
    this.module = module;
  }

  public PersonListContract.PersonListView provideView() {
    // Throws NullPointerException when the module has no view to return.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonListContract.PersonListView> create(AttachmentModule module) {
    return new AttachmentModule_ViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
