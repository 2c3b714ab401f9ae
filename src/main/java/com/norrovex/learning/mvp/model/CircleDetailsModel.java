/*
 * Groups the network calls of a detail screen: adding and removing a favorite, saving a promotion
 * item, submitting a comment with a rate, and fetching a raw response body for a recorded file.
 * getLessonLiveDetailBody returns an OkHttp ResponseBody, which the caller must read and close
 * itself; the other calls return BaseJson-wrapped results.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CircleDetailsContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class CircleDetailsModel extends BaseModel implements CircleDetailsContract.LiveModel {
    private Gson gson;
    private Application application;

    @Inject
    public CircleDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> deleteFavorite(String comId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteFavorite(comId);
    }

    @Override
    public Observable<ResponseBody> getLessonLiveDetailBody(String recordPath,
                                                       String fileType) {
        // The body is not parsed here; recordPath and fileType go straight to the API and the raw
        // bytes come back.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getLessonLiveDetailBody(
                recordPath, fileType);
    }

    @Override
    public Observable<BaseJson<String>> savePromotionItem(String roomId,
                                                         String lessionId, String userId, String status) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).savePromotionItem(roomId,
                lessionId, userId, status);
    }

    @Override
    public Observable<BaseJson<String>> submitLiveComment(String comId, String rate, String info) {
        // Forwards comId, rate and info positionally to handleFreeCount. rate stays a String, so
        // no numeric range is enforced here.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).handleFreeCount(comId, rate, info);
    }

    @Override
    public Observable<BaseJson<Integer>> addFavorite(String lessionId, String limit,
                                                            String types, String sort,String isHidden) {
        // Arguments go to addFavorite in the order lessionId, limit, types, sort, isHidden, and
        // the result is an Integer inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).addFavorite(lessionId, limit,
                types, sort,isHidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
