/*
 * Holds the repository manager passed to BaseModel plus injected Gson and Application references,
 * and hands out one Retrofit call from LearningApi. The Gson and Application references are
 * released in onDestroy after the base teardown.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.StubContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Implements StubContract.Model: its one request fetches the agreement link, returned unchanged
 * for the subscriber to schedule.
 */
@ActivityScope
public class AboutModel extends BaseModel implements StubContract.Model {

    private Gson gson;
    private Application application;

    /**
     * Dagger uses this constructor, so all three arguments come from the activity-scoped graph.
     */
    @Inject
    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<AgreementEntity>> getAgreement() {
        // Builds the request Observable without subscribing, so no network call happens until the
        // presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getOrderAgreement();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
