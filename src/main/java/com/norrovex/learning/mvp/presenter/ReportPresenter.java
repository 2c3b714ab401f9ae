/*
 * Sends a report, made up of a report id, target id, type, reason and description, through
 * saveReport and tells the view when the server accepts it. The stream goes through
 * RxUtils.applySchedulers and a JsonSubscriber built with errorHandler and the view. onDestroy
 * clears the injected collaborators.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReportPresenter extends BasePresenter<CountContract.Model, CountContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public ReportPresenter(CountContract.Model model, CountContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * All five fields are Strings passed to saveReport unchanged. The Integer carried in the reply
     * is never read.
     */
    public void submitReport(String reportId, String objId, String type, String reason, String description) {
        mModel.saveReport(reportId, objId, type, reason, description)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<Integer>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<Integer> value) {
                        // Only a successful response calls showReportSaved. Anything else leaves the
                        // view unchanged.
                        if(value.isSuccess()){
                            mRootView.showReportSaved();
                        }
                    }
                });
    }

    /**
     * Calls the base teardown, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
