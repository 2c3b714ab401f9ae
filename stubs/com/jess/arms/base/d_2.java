// Stand-in for MVPArms: base.BaseFragment under its short name.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public abstract class d_2<P extends BasePresenter> extends BaseFragment<P> {
}
