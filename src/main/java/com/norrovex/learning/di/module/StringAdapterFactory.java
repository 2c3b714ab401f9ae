/*
 * Builds an ImagePagerAdapter on each get() from a List of String taken from the injected
 * provider, by way of StudentVoiceModule.provideStringAdapter, rejecting a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringAdapterFactory implements Factory<ImagePagerAdapter> {
  private final StudentVoiceModule module;

  /**
   * This provider is asked again on every get(), so the adapter's list is shared with others only
   * if the provider returns the same instance.
   */
  private final Provider<List<String>> listProvider;

  public StringAdapterFactory(StudentVoiceModule module, Provider<List<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ImagePagerAdapter get() {
    // The module constructs a new ImagePagerAdapter per call; a null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideStringAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePagerAdapter> create(
      StudentVoiceModule module, Provider<List<String>> listProvider) {
    return new StringAdapterFactory(module, listProvider);
  }
}
