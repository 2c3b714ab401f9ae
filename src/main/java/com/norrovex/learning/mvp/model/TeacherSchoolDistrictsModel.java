/*
 * Serves the read-status contract with two calls. getReadList forwards to listPptImages, and
 * setReadStatus forwards to updateSilence after inverting its boolean. Nothing else is transformed
 * or cached here.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ReadStatusContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public class TeacherSchoolDistrictsModel extends BaseModel implements ReadStatusContract.ReadStatusModel {
    private Gson gson;
    private Application application;

    public TeacherSchoolDistrictsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<List<String>>> getReadList(String info) {
        // This is the same endpoint that StudentVoiceModel.getRoomMembers calls; info goes through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listPptImages(info);
    }

    /**
     * For example, setReadStatus(account, true) sends false to updateSilence, and
     * setReadStatus(account, false) sends true.
     */
    @Override
    public Observable<BaseJson<String>> setReadStatus(String account, boolean info) {
        // info tells whether the district is open; updateSilence takes the opposite, silence.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).updateSilence(account,!info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
