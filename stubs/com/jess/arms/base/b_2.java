// Stand-in for MVPArms: base.BaseActivity under its short name.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public abstract class b_2<P extends BasePresenter> extends BaseActivity<P> {
}
