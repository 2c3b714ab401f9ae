/*
 * Exposes FindObjectModule.provideLayoutId as a Factory of Integer and calls it afresh on each
 * get().
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

public final class FindObjectIntegerFactory implements Factory<Integer> {
    private final FindObjectModule module;

    public FindObjectIntegerFactory(FindObjectModule module) {

        this.module = module;
    }

    public static Factory<Integer> create(FindObjectModule module) {
        return new FindObjectIntegerFactory(module);
    }

    public Integer provideFindObjectInteger() {
        // Unlike the sibling factories, this result has no checkNotNull guard around it.
        return module.provideLayoutId();
    }

    @Override
    public Integer get() {
        return provideFindObjectInteger();
    }
}
