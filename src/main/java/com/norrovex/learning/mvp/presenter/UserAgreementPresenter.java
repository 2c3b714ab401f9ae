/*
 * Keeps an error handler, Application, AppManager and ImageLoader for a presenter over the
 * EmptyContractD model and view, and sends no requests of its own. The constructor gives the model
 * and view to BasePresenter and stores the other four. b() runs the superclass's b() and then sets
 * those four fields to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.EmptyContractD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No request or view call lives here, so only the constructor and b() act on the stored state.
 */
public class UserAgreementPresenter extends BasePresenter<EmptyContractD.EmptyModelD, EmptyContractD.EmptyViewD> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public UserAgreementPresenter(EmptyContractD.EmptyModelD accountModel, EmptyContractD.EmptyViewD accountView,
                                  RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(accountModel, accountView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.extraManager = extraManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.extraManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
