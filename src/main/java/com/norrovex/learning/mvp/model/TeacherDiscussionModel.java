/*
 * Backs the chat history screen with four LearningApi calls: delete a live message, send one, load
 * history messages and change a user's silence flag. Each method returns the Retrofit Observable
 * unchanged, so the caller chooses threads, subscribes and handles errors. The Gson and
 * Application passed in are kept until onDestroy sets them to null.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ChatHistoryContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public class TeacherDiscussionModel extends BaseModel implements ChatHistoryContract.ChatHistoryModel {
    private Gson gson;
    private Application application;

    public TeacherDiscussionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> deleteLiveMessage(String info) {
        // Sent as LearningApi.deleteLiveMessage, with info as is.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteLiveMessage(info);
    }

    @Override
    public Observable<BaseJson<String>> sendLiveMessage(String account,String info, String status) {
        // The three strings go to sendLiveMessage in the same order: account, info, status.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(account,info, status);
    }

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessages(String studentAccount,String account,String info, String status) {
        // All four arguments are forwarded in order, and the list comes back wrapped in BaseJson
        // with no local filtering.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryMessages(studentAccount,account,info, status);
    }

    @Override
    public Observable<BaseJson<String>> updateUserSilence(String studentAccount, String account,boolean status) {
        // status is sent as given. By contrast, TeacherSchoolDistrictsModel.setReadStatus negates
        // its flag before it calls the separate updateSilence endpoint.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).updateUserSilence(studentAccount,account,status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
