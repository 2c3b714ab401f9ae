/*
 * Declares a presenter over TeacherDetailsTypeContract, with Object as its second type, four
 * private fields and no requests of its own. Its only method, b(), runs super.b() and then sets
 * those fields to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.TeacherDetailsTypeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TeacherDetailsTypePresenter extends BasePresenter<TeacherDetailsTypeContract, Object> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;


    @Override
    public void b() {
        super.b();
        errorHandler = null;
        application = null;
        repositoryManager = null;
        appManager = null;
    }
}
