/*
 * Backs the favourites contract with two LearningApi calls. One reads the course types a user has
 * chosen. The other updates that choice with a type id, a name and a color. Both pass their
 * arguments through unchanged, and each request runs only when its Observable is subscribed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FavoriteContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;

import io.reactivex.Observable;

public class MySubscriptionModel extends BaseModel implements FavoriteContract.Model {
    private Gson gson;
    private Application application;

    public MySubscriptionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<ListFavfindEntity>> getFavorites(String userId) {
        // The reply wraps one ListFavfindEntity for the given user.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .listFindCourseTypes(userId);
    }

    @Override
    public Observable<BaseJson<String>> addFavorite(String userId, String typeId, String name, String color) {
        // Passes typeId, name and color to updateFavorites in that order; the reply body is a
        // plain String inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .updateFavorites(userId, typeId, name, color);
    }

    @Override
    public void onDestroy() {
        // Releases the Gson and Application held since construction, after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
