package com.norrovex.learning.app.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * A BaseFragment for ViewPager pages: loadData waits until the page is first shown.
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseFragment<P> {
}
