/*
 * Holds the collaborators injected for ExamContract's Model and View2 and releases them in
 * onDestroy. It sends no requests of its own.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.ExamContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class QuestionAnswerPresenter extends BasePresenter<ExamContract.Model, ExamContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    /**
     * The ImageLoader is kept in repositoryManager and the AppManager in imageLoader.
     */
    public QuestionAnswerPresenter(ExamContract.Model model, ExamContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Calls the base teardown before clearing the four references this class stores.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
