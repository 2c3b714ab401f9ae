/*
 * Live-room model: loads the room's details for a user, lists online users, and adds or removes a
 * favorite, each by a single LearningApi call. Gson and Application are set by Dagger field
 * injection after construction, then nulled in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.LiveRoomContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @类名: CourseDetailsModel
 * @描述: 直播间
 */
@ActivityScope
public class CourseDetailsModel extends BaseModel implements LiveRoomContract.LiveRoomModel {
    /**
     * These fields are filled only after the constructor finishes, so the constructor cannot use
     * them.
     */
    @Inject
    Gson gson;
    @Inject Application application;

    @Inject
    public CourseDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<String>> deleteFavorite(String roomId) {
        // The room id goes straight to deleteFavorite, and the String reply is returned without
        // checking its status.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteFavorite(roomId);
    }

    @Override
    public Observable<BaseJson<LiveInfoEntity>> getLiveInfo(String roomId, String userId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getLiveDetail(roomId, userId);
    }

    @Override
    public Observable<BaseJson<Integer>> addFavorite(String lessionId, String limit,
                                                          String sort, String type,String isHidden) {
        // Values are forwarded by position as lessionId, limit, sort, type, isHidden, and the API
        // call receives them in exactly this order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).addFavorite(lessionId, limit,
                sort, type,isHidden);
    }

    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getOnlineUsers(String liveId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonUserNames(liveId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
