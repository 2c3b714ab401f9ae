/*
 * Builds a PersonListDialogAdapter by reading a List of UserOnlineEntity from its provider and
 * passing it to SmallVoiceModule.provideOnlineAdapter. The list provider's type accepts
 * UserOnlineListFactory, which draws on the same module. No result is kept, so each get() runs the
 * provider and the module again.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonListDialogAdapterFactory implements Factory {
  private final SmallVoiceModule module;

  private final Provider<List<UserOnlineEntity>> providerProvider;

  public PersonListDialogAdapterFactory(
      SmallVoiceModule module, Provider<List<UserOnlineEntity>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public PersonListDialogAdapter provide() {
    // The list is fetched before the module call, and a null adapter from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideOnlineAdapter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonListDialogAdapter> create(
      SmallVoiceModule module, Provider<List<UserOnlineEntity>> providerProvider) {
    return new PersonListDialogAdapterFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
