/*
 * Loads a person's home page and sends a follow request through LearningApi. Ids and the type
 * string are passed unchanged, and results arrive when the returned Observables are subscribed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PersonHomePageEntity;

import io.reactivex.Observable;

public class PersonalHomePageModel extends BaseModel implements PersonHomeContract.Model {
    private Gson gson;
    private Application application;

    public PersonalHomePageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PersonHomePageEntity>> getPersonHomePage(String teacherId, String userId, String type) {
        // Sends teacherId, userId and type to getTeacherHomePage in that order; the reply holds
        // one PersonHomePageEntity.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .getTeacherHomePage(teacherId, userId, type);
    }

    @Override
    public Observable<BaseJson<Integer>> getFollowCount(String userId, String type, String assistantId) {
        // Calls concernTeacherRoom with userId, type and assistantId; the reply wraps a single
        // Integer.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .concernTeacherRoom(userId, type, assistantId);
    }

    @Override
    public void onDestroy() {
        // Releases the stored Gson and Application once BaseModel has torn down.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
