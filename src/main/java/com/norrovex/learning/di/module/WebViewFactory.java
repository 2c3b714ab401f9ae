/*
 * Supplies the web view held by a WebModule, reading it from the module on each call and refusing
 * to return null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewFactory
        implements Factory {
    private final WebModule module;

    public WebViewFactory(WebModule module) {
        this.module = module;
    }

    public static Factory<WebContract.View> create(WebModule module) {
        return new WebViewFactory(module);
    }

    /**
     * Throws with this message when the module's view is null; get goes through this method, so it
     * is checked the same way.
     */
    public WebContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
