// Stand-in for MVPArms: BaseFragment_MembersInjector under its short name; sets the presenter
// under both its field names.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public class e_2 {
    public static <P extends BasePresenter> void a(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = instance.b = mPresenter;
    }
}
