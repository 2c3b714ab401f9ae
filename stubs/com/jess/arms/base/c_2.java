// Stand-in for MVPArms: BaseActivity_MembersInjector under its short name.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public class c_2 extends BaseActivity_MembersInjector {
    public static <P extends BasePresenter> void a(BaseActivity<P> instance, P mPresenter) {
        injectMPresenter(instance, mPresenter);
    }
}
