/*
 * Model for a discussion fragment's history. getHistoryMessageList forwards four strings, in
 * order, to listHistoryMessages and returns the HistoryMsgEntity list Observable as it is.
 * SmallVoiceModel.getHistoryMessages and StudentVoiceChatModel.getMessageList reach the same call
 * with their own argument names.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.HistoryMessageContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public class StuTeacherDiscussionFragmentModel extends BaseModel implements HistoryMessageContract.HistoryMessageModel {

    private Gson gson;
    private Application application;

    public StuTeacherDiscussionFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessageList(String param1, String param2, String param3, String param4) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryMessages(param1,param2,param3,param4);
    }

    /**
     * Base cleanup first, then the two injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
