/*
 * Fetches home-page course recommendations for a given name. Unlike the search models, it strips
 * the BaseJson envelope before the presenter sees the result. LearningApi.getHomeCourses supplies
 * the wrapped response, and an RxJava map reduces it to the HomeRecomment payload. Gson and
 * Application are stored until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.HomeRecommendContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HomeRecomment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class FreeAndChargeModel extends BaseModel implements HomeRecommendContract.HomeRecommendModel {

    private Gson gson;
    private Application application;

    public FreeAndChargeModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<HomeRecomment> getHomeRecommend(String name) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .getHomeCourses(name)
                .map(new Function<BaseJson<HomeRecomment>, HomeRecomment>() {
                    @Override
                    public HomeRecomment apply(BaseJson<HomeRecomment> json) throws Exception {
                        // Only getData survives the map, so the envelope's other fields are
                        // discarded. If getData returns null, RxJava 2's map raises a
                        // NullPointerException and the stream ends in onError instead of emitting.
                        return json.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
