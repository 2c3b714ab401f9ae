/*
 * Dagger factory for the ChatHistoryModel binding. get() obtains a TeacherDiscussionModel from
 * modelProvider and passes it to TeacherDiscussionModule.provideModel, which returns that same
 * object typed as the contract interface. No result is stored here.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatHistoryContract;
import com.norrovex.learning.mvp.model.TeacherDiscussionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherDiscussionModelFactory implements Factory<ChatHistoryContract.ChatHistoryModel> {
  private final TeacherDiscussionModule module;

  private final Provider<TeacherDiscussionModel> modelProvider;

  public ProvideTeacherDiscussionModelFactory(TeacherDiscussionModule module,
      Provider<TeacherDiscussionModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ChatHistoryContract.ChatHistoryModel> create(TeacherDiscussionModule module,
      Provider<TeacherDiscussionModel> modelProvider) {  
    return new ProvideTeacherDiscussionModelFactory(module, modelProvider);
  }

  @Override
  public ChatHistoryContract.ChatHistoryModel get() {  
    // Because provideModel returns its argument unchanged, this check only fails when
    // modelProvider itself yields null. It then throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
