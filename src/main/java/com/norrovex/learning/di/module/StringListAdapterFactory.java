/*
 * Builds an ImagePagerAdapter by passing a List of String from its provider to
 * SmallVoiceModule.provideAdapter, and StringListFactory produces that list type from the same
 * module. Nothing is cached, so each get() reads the provider and calls the module again. A null
 * adapter ends in NullPointerException.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringListAdapterFactory implements Factory {
  private final SmallVoiceModule module;

  private final Provider<List<String>> providerProvider;

  public StringListAdapterFactory(
      SmallVoiceModule module, Provider<List<String>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public ImagePagerAdapter provide() {
    return Preconditions.checkNotNull(
        module.provideAdapter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePagerAdapter> create(
      SmallVoiceModule module, Provider<List<String>> providerProvider) {
    return new StringListAdapterFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
