/*
 * Creates a RecomentRecyclerAdapter by pulling a List<RecomentRecyclerEntity> from listProvider
 * and passing it to RecommentModule.provideRecomentAdapter. The adapter's data therefore comes
 * from a separate list binding, resolved at the moment get() runs.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommentModule_RecomentAdapterFactory implements Factory<RecomentRecyclerAdapter> {
  private final RecommentModule module;
  private final Provider<List<RecomentRecyclerEntity>> listProvider;

  /**
   * The list provider is stored, not its value, so the list is looked up on each get() call.
   */
  public RecommentModule_RecomentAdapterFactory(RecommentModule module,
      Provider<List<RecomentRecyclerEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecomentRecyclerAdapter get() {
    return provideRecomentAdapter();
  }

  public static Factory<RecomentRecyclerAdapter> create(RecommentModule module,
      Provider<List<RecomentRecyclerEntity>> listProvider) {
    return new RecommentModule_RecomentAdapterFactory(module, listProvider);
  }

  public RecomentRecyclerAdapter provideRecomentAdapter() {
    // The list is retrieved first and the module builds the adapter from it. A null adapter
    // results in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRecomentAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
