/*
 * Dagger factory for the leave-message model. On each get it takes a CircleDetailsMessageModel
 * from the given provider and passes it through CircleDetailsMessageModule.provideModel, which
 * returns it typed as the LeaveMessageModel contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.learning.mvp.model.CircleDetailsMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailsMessageModelFactory implements Factory {
  private final CircleDetailsMessageModule module;

  private final Provider<CircleDetailsMessageModel> modelProvider;

  public CircleDetailsMessageModelFactory(CircleDetailsMessageModule module,
      Provider<CircleDetailsMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public CircleDetailsMessageContract.LeaveMessageModel provideModel() {
    // The model provider is asked again on every call; this class keeps no instance. A null from
    // the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Gives callers the typed Factory, while the class itself implements the raw type.
  public static Factory<CircleDetailsMessageContract.LeaveMessageModel> create(
      CircleDetailsMessageModule module,
      Provider<CircleDetailsMessageModel> modelProvider) {
    return new CircleDetailsMessageModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
