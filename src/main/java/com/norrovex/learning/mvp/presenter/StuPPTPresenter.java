/*
 * Fetches a list of strings for a classroom, course and section and shows it in the view in
 * reversed order. One request method feeds the view. The constructor keeps the injected services,
 * and onDestroy drops them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.StringListContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StuPPTPresenter extends BasePresenter<StringListContract.StringListModel, StringListContract.StringListView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public StuPPTPresenter(StringListContract.StringListModel model, StringListContract.StringListView rootView,
                           RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * The three ids are sent as strings. A reply that is not successful, or that carries a null or
     * empty list, leaves the view unchanged.
     */
    public void loadPptPages(int classroomId, int courseId, int sectionId) {
        mModel.getStringList(classroomId + "", courseId + "", sectionId + "")
                .compose(RxUtils.<BaseJson<List<String>>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> result) {
                        if (result.isSuccess()) {
                            if (result.getData() != null && result.getData().size() != 0) {
                                List<String> tmp = result.getData();
                                // The reply's own list is reversed in place before display, so
                                // ["p1", "p2", "p3"] is shown as ["p3", "p2", "p1"].
                                Collections.reverse(tmp);
                                mRootView.showStringList(tmp);
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the references kept by the constructor are set to
        // null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
