package com.norrovex.learning.app.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * Sets the presenter of a BaseFragment, under each field name the fragments read. Components call
 * it as injectPresenter, injectMPresenter or injectMembers.
 */
public class AppraiseFragmentMembersInjector {

    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }

    public static <P extends BasePresenter> void injectMembers(BaseFragment<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }
}
