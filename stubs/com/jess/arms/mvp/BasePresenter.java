// Stand-in for MVPArms: mvp.BasePresenter. Subclasses read the model and view as mModel/mRootView
// or by their short names c/d, and override onDestroy() or its short form b(); the screen calls
// onDestroy(), which runs b().
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V> {
    protected M mModel;
    protected V mRootView;
    protected M c;
    protected V d;
    protected final String TAG = getClass().getSimpleName();

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = this.c = model;
        this.mRootView = this.d = rootView;
    }

    public void onDestroy() {
        b();
    }

    public void b() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = this.c = null;
        this.mRootView = this.d = null;
    }
}
