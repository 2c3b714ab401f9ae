/*
 * Keeps an error handler, Application, ImageLoader and AppManager for a presenter over the
 * VoiceContract model and view, and sends no requests of its own. The model and view go to
 * BasePresenter in the constructor, and b() runs the superclass's b() before setting the other
 * four fields to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.VoiceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VoicePresenter extends BasePresenter<VoiceContract.Model, VoiceContract.View> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public VoicePresenter(VoiceContract.Model voiceModel, VoiceContract.View voiceView, RxErrorHandler errorHandler,
                          Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(voiceModel, voiceView);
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
