/*
 * Requests the agreement through the model and passes it to the view, with failures routed to the
 * injected error handler. The other injected services are only kept and then released in
 * onDestroy. Each getAgreement call starts its own independent request.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.StubContract;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the agreement link for the about screen.
 */
public class AboutPresenter extends BasePresenter<StubContract.Model, StubContract.View2> {
    /**
     * Handed to the subscriber this class creates, so request errors go through the shared handler
     * instead of reaching the view directly.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpCacheManager;
    private AppManager appManager;

    public AboutPresenter(StubContract.Model model, StubContract.View2 view, RxErrorHandler errorHandler,
                          Application application, ImageLoader httpCacheManager, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCacheManager = httpCacheManager;
        this.appManager = appManager;
    }

    public void getAgreement() {
        // Uses the silent schedulers. Only a successful response with data reaches the view.
        mModel.getAgreement()
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AgreementEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<AgreementEntity> value) {
                        if (value.isSuccess() && value.getData() != null) {
                            mRootView.showAgreement(value.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after super.onDestroy so the presenter no longer holds them.
        // getAgreement must not run after this point, because errorHandler is then null.
        errorHandler = null;
        appManager = null;
        httpCacheManager = null;
        application = null;
    }
}
