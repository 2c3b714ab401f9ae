// Stand-in for MVPArms: the injector of BaseActivity's presenter (under both its field names).
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public class BaseActivity_MembersInjector {
    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = instance.b = mPresenter;
    }
}
