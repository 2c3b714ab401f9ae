/*
 * Network model for per-lesson user online and voice state. Both requests look up the LearningApi
 * Retrofit service through the inherited repository manager and return its Observable without
 * subscribing, so the caller decides when the request runs and on which scheduler. Gson and
 * Application are held only until onDestroy clears them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.OnlineStatusContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public class VoiceUserModel extends BaseModel implements OnlineStatusContract.OnlineStatusModel {
    private Gson gson;
    private Application application;

    public VoiceUserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * courseId is forwarded unchanged, and a null or empty id is not checked here.
     */
    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getOnlineStatus(String courseId) {
        Observable<BaseJson<List<UserOnlineEntity>>> observable = mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonUserNames(courseId);
        return observable;
    }

    /**
     * cameraClientId and isVoice go straight to updateUserSilence, and the reply body is a plain
     * string.
     */
    @Override
    public Observable<BaseJson<String>> setOnlineStatus(String courseId, String cameraClientId, boolean isVoice) {
        Observable<BaseJson<String>> observable = mRepositoryManager.obtainRetrofitService(LearningApi.class).updateUserSilence(courseId, cameraClientId, isVoice);
        return observable;
    }

}
