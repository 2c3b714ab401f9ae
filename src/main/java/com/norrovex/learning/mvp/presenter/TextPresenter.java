/*
 * Declares a presenter over TextContract, with Object as its second type and no constructor or
 * requests. Its only behaviour is b(), which runs super.b() and then sets its four private fields
 * to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.TextContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TextPresenter extends BasePresenter<TextContract, Object> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;

    @Override
    public void b() {
        super.b();
        errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
