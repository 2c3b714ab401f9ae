/*
 * Presenter with no requests of its own. Its only behaviour is onDestroy, which runs the base
 * teardown and then clears the four held references so this object no longer points at them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.PlainModelContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SeriesCourseIntroductionPresenter extends BasePresenter<PlainModelContract, Object> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

}
