/*
 * Backs the online-user screen with two LearningApi calls: listing the user names of a lesson and
 * dropping a lesson for an account. Both return the Retrofit Observable as is.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.OnlineUserContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public class UserModel extends BaseModel implements OnlineUserContract.OnlineUserModel {
    private Gson gson;
    private Application application;

    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getOnlineUserList(String account) {
        // The parameter is named account, but it goes to listLessonUserNames, the endpoint that
        // StudentVoiceModel.getRoomOnlineUsers calls with a lessonId.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonUserNames(account);
    }

    @Override
    public Observable<BaseJson<String>> dropLesson(String account, String lessionId) {
        // Sent as LearningApi.dropLesson, with account first and lessionId second.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).dropLesson(account,lessionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
