// Stand-in for MVPArms: the injector of BaseFragment's presenter (under both its field names).
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public class BaseFragment_MembersInjector {
    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = instance.b = mPresenter;
    }
}
