/*
 * Loads one page of a series' courses through the model and tells the view whether to replace its
 * list or append to it. The request uses RxUtils.applySchedulers and JsonSubscriber with the root
 * view. The whole BaseJson response, not just its data, goes to the view.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.SeriesCourseContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SeriesCoursePresenter extends BasePresenter<SeriesCourseContract.SeriesCourseModel2, SeriesCourseContract.SeriesCourseView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;


    public SeriesCoursePresenter(SeriesCourseContract.SeriesCourseModel2 model, SeriesCourseContract.SeriesCourseView rootView) {
        super(model, rootView);
    }


    /**
     * id, pageNum and pageSize are passed through unchanged; the caller tracks the page number,
     * since this presenter keeps no paging state.
     */
    public void loadSeriesCourse(int id, int pageNum, int pageSize, boolean isRefresh) {
        mModel.getSeriesCourses(id, pageNum, pageSize).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<SeriesCourseEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<SeriesCourseEntity> seriesCourseEntityBaseJson) {
                        // isRefresh is captured from the call. A call with isRefresh true replaces
                        // the list, while a later page requested with isRefresh false is appended.
                        if (isRefresh) {
                            mRootView.showSeriesCourses(seriesCourseEntityBaseJson);
                        } else {
                            mRootView.showMoreSeriesCourses(seriesCourseEntityBaseJson);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
