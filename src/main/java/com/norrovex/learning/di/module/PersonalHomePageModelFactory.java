/*
 * Produces a PersonHomeContract.Model by asking modelProvider for a PersonalHomePageModel and
 * passing it through PersonalHomePageModule.bindModel(), which returns it unchanged. get() and
 * create() only route to provideModel(). Nothing is cached here, so each get() yields whatever
 * instance the provider returns at that moment.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.model.PersonalHomePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalHomePageModelFactory implements Factory<PersonHomeContract.Model> {
  private final PersonalHomePageModule module;

  private final Provider<PersonalHomePageModel> modelProvider;

  public PersonalHomePageModelFactory(PersonalHomePageModule module, Provider<PersonalHomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonHomeContract.Model get() {
    return provideModel();
  }

  public static Factory<PersonHomeContract.Model> create(PersonalHomePageModule module, Provider<PersonalHomePageModel> modelProvider) {
    return new PersonalHomePageModelFactory(module, modelProvider);
  }

  public PersonHomeContract.Model provideModel() {
    // A null from this step raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
