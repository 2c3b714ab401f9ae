/*
 * Supplies the SimpleView held by an ArticleModule. get calls provideView, which reads
 * module.getView() on every request.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SimpleContract.SimpleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ViewFactory implements Factory {
    private final ArticleModule module;

    public ArticleModule_ViewFactory(ArticleModule module) {
        this.module = module;
    }

    public static Factory<SimpleView> create(ArticleModule module) {
        return new ArticleModule_ViewFactory(module);
    }

    public SimpleView provideView() {
        // A null view makes checkNotNull throw NullPointerException with this message instead of
        // returning null to the injection site.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
