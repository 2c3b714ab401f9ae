/*
 * Backs the chat view: sendChatMessage posts a message for a lesson and getHistoryMessages pages
 * earlier messages. Both go through LearningApi calls whose Observables are handed back for the
 * presenter to subscribe to.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ChatFragmentContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChatFragmentModel extends BaseModel implements ChatFragmentContract.ChatModel {
    private Gson gson;
    private Application application;

    @Inject
    public ChatFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> sendChatMessage(String lessionId, String msg, String extraStatus) {
        // msg is sent as given together with lessionId and extraStatus, and the reply body is
        // typed as a plain String.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(lessionId, msg, extraStatus);
    }

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessages(String from, String limit, String find,String lessionId) {
        // from, limit and find are Strings passed in order ahead of lessionId, matching the
        // argument order of listHistoryMessages.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryMessages(from, limit, find,lessionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
