/*
 * Holds an error handler, Application, ImageLoader and AppManager for a presenter over the
 * VoiceIntroduceContract model and view, and sends no requests of its own. The constructor gives
 * the model and view to BasePresenter and stores the other four. b() runs the superclass's b() and
 * then sets those four fields to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VoiceIntroducePresenter extends BasePresenter<VoiceIntroduceContract.Model, VoiceIntroduceContract.View> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public VoiceIntroducePresenter(VoiceIntroduceContract.Model voiceIntroduceModel, VoiceIntroduceContract.View voiceIntroduceView, RxErrorHandler errorHandler,
                                   Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(voiceIntroduceModel, voiceIntroduceView);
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
