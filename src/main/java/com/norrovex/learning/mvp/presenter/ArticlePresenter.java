/*
 * Binds a model to a view with no requests of its own. The four service fields are never assigned
 * in this class, so unless other code in the package sets them they stay null, and onDestroy only
 * resets them to null again.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.SimpleContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ArticlePresenter extends BasePresenter<SimpleContract.SimpleModel, SimpleContract.SimpleView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCacheManager;
    AppManager appManager;

    public ArticlePresenter(SimpleContract.SimpleModel model, SimpleContract.SimpleView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        httpCacheManager = null;
        application = null;
    }
}
