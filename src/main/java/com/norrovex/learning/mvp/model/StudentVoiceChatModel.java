/*
 * Model for a student's voice chat message list. sendMessage posts through sendLiveMessage and
 * getMessageList reads through listHistoryMessages, both on the repository manager's LearningApi
 * service, and both return the Observables unchanged.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.MessageListContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public class StudentVoiceChatModel extends BaseModel implements MessageListContract.MessageListModel {
    private Gson gson;
    private Application application;

    public StudentVoiceChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * userName, lessonId and content go to sendLiveMessage in that order; no field is checked for
     * null or empty here.
     */
    @Override
    public Observable<BaseJson<String>> sendMessage(String userName, String lessonId,String content) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(userName, lessonId,content);
    }

    /**
     * time and index are strings, passed through as the third and fourth arguments.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> getMessageList(String userName, String lessonId, String time, String index) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryMessages(userName,lessonId,time,index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
