/*
 * A presenter for an empty contract with no requests of its own. The constructor passes the model
 * and view to BasePresenter and stores the error handler, application, image loader and app
 * manager. b() runs super.b() and then sets those four fields to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.EmptyContractC;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TeacherIntroductionPresenter extends BasePresenter<EmptyContractC.EmptyModelC, EmptyContractC.EmptyViewC> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;

    /**
     * Callers supply all six values, and nothing here checks any of them for null.
     */
    public TeacherIntroductionPresenter(EmptyContractC.EmptyModelC emptyModel,
                                        EmptyContractC.EmptyViewC provider,
                                        RxErrorHandler errorHandler,
                                        Application application,
                                        ImageLoader repositoryManager,
                                        AppManager appManager) {
        super(emptyModel, provider);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        errorHandler = null;
        application = null;
        repositoryManager = null;
        appManager = null;
    }
}
