package com.norrovex.learning.app.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * The app's BaseFragment under the name some screens extend.
 */
public abstract class AppBaseFragment<P extends BasePresenter> extends BaseFragment<P> {
}
