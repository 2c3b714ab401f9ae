/*
 * Loads a user's saved favorites by passing the user id to LearningApi.listFavFinds. The resulting
 * Observable, with the list still wrapped in BaseJson, goes back to the caller. Gson and
 * Application are held from construction until onDestroy clears them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FindContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.MyFavfindEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的收藏
 */
public class FindModel extends BaseModel implements FindContract.FavoriteModel {
    private Gson gson;
    private Application application;

    public FindModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<MyFavfindEntity>>> getMyFavorites(String userId) {
        // The list arrives inside BaseJson, and callers read it out of the wrapper themselves.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listFavFinds(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
