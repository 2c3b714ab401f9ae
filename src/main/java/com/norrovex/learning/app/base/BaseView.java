package com.norrovex.learning.app.base;

import com.jess.arms.mvp.IView;

/**
 * A view that can also show that its data is empty or failed to load; screens without such a
 * state keep the defaults, which show nothing.
 */
public interface BaseView extends IView {
    default void showEmpty() {
    }

    default void showError(String message) {
    }

    default void showEmptyState() {
    }

    default void showNoData() {
    }
}
