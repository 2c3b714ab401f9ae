// Stand-in for MVPArms: utils.RxLifecycleUtils under its short name.
package com.jess.arms.c;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class e_2 extends RxLifecycleUtils {
    public static <T> LifecycleTransformer<T> a(IView view) {
        return bindToLifecycle(view);
    }
}
