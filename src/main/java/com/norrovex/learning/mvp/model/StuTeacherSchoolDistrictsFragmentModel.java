/*
 * Model for a voice-history fragment. Its three methods reuse calls that SmallVoiceModel also
 * makes: getVoiceList goes to listPptImages, getVoiceInfo to markMessageRead and getVoiceHistory
 * to listHistoryVoiceMessages. Each one obtains the LearningApi service from the repository
 * manager and returns the Observable without changes.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.VoiceHistoryContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public class StuTeacherSchoolDistrictsFragmentModel extends BaseModel implements VoiceHistoryContract.VoiceHistoryModel {

    private Gson gson;
    private Application application;

    public StuTeacherSchoolDistrictsFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The single userId value is the whole request, and the reply is a plain list of strings.
     */
    @Override
    public Observable<BaseJson<List<String>>> getVoiceList(String userId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listPptImages(userId);
    }

    /**
     * systemCode and lessionId are passed in that order as markMessageRead's two arguments, and
     * the string payload is returned untouched.
     */
    @Override
    public Observable<BaseJson<String>> getVoiceInfo(String systemCode, String lessionId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).markMessageRead(systemCode, lessionId);
    }

    @Override
    public Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getVoiceHistory(String type, String lessionId, String userId, String voiceId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryVoiceMessages(type, lessionId, userId, voiceId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
