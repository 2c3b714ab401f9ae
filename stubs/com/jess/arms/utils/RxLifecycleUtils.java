// Stand-in for MVPArms: utils.RxLifecycleUtils, ends a stream with the view's lifecycle.
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class RxLifecycleUtils {
    protected RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        // A null view throws IllegalArgumentException here; MVPArms throws NullPointerException.
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't a LifecycleProvider");
    }
}
