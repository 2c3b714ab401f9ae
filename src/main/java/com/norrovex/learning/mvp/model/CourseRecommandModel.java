/*
 * Serves the take-lessons content through RxCache. The Retrofit request is handed to
 * TakeLessonsCache, which decides whether to answer from its cache or from the network, and the
 * Reply wrapper is then unwrapped to the bare BaseJson. Gson and Application come in by field
 * injection.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.api.TakeLessonsCache;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ActivityScope
public class CourseRecommandModel extends BaseModel implements CourseRecommendContract.TakeLessonsModel2 {
    @Inject
    Gson gson;
    @Inject Application application;

    @Inject
    public CourseRecommandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TakeLessonsEntity>> getTakeLessons() {
        // Creating the Retrofit Observable sends nothing yet; the request runs only if the cache
        // subscribes to it.
        Observable<BaseJson<TakeLessonsEntity>> observable = mRepositoryManager.obtainRetrofitService(LearningApi.class).getSkContent();
        // A fixed DynamicKey means every call shares one cache entry, and EvictDynamicKey(false)
        // keeps that entry rather than forcing a reload.
        return mRepositoryManager.obtainCacheService(TakeLessonsCache.class).loadTakeLessons(observable,
                new DynamicKey("takeLessonsData"), new EvictDynamicKey(false))
                .flatMap(new Function<Reply<BaseJson<TakeLessonsEntity>>,
                        Observable<BaseJson<TakeLessonsEntity>>>() {
                    @Override
                    public Observable<BaseJson<TakeLessonsEntity>> apply(Reply<BaseJson<TakeLessonsEntity>> listReply) throws Exception {
                        // Reply also records where the data came from. Only the data is kept, so
                        // callers cannot tell cached results from fresh ones.
                        return Observable.just(listReply.getData());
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
