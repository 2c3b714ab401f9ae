/*
 * Builds a QualityCourseAdapter by reading a list and a page size from two providers and handing
 * both to the module's createAdapter. Nothing is kept between calls. Every get() reads both
 * providers again and calls the module anew.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 优质课程列表适配器
 */

public final class QualityCourseAdapterFactory implements Factory<QualityCourseAdapter> {
  private final QualityCourseModule module;
  private final Provider<List<Object>> listProvider;
  private final Provider<Integer> pageSizeProvider;

  public QualityCourseAdapterFactory(QualityCourseModule module,
      Provider<List<Object>> listProvider, Provider<Integer> pageSizeProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public QualityCourseAdapter get() {
    return provideQualityCourseAdapter();
  }

  public static Factory<QualityCourseAdapter> create(QualityCourseModule module,
      Provider<List<Object>> listProvider, Provider<Integer> pageSizeProvider) {
    return new QualityCourseAdapterFactory(module, listProvider, pageSizeProvider);
  }

  public QualityCourseAdapter provideQualityCourseAdapter() {
    // Java evaluates the arguments left to right, so the list is fetched before the page size. A
    // null adapter from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createAdapter(listProvider.get(), pageSizeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
