/*
 * Loads the take-lessons content through RxCache. The Retrofit getSkContent call is handed to
 * TakeLessonsCache under one fixed key, and the cache's Reply is unwrapped into the plain BaseJson
 * the contract expects.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.api.TakeLessonsCache;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

public class TeacherDetailsModel extends BaseModel implements TakeLessonsContract.TakeLessonsModel2 {
    Gson gson;
    Application application;

    public TeacherDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TakeLessonsEntity>> getTakeLessons() {
        // Creating this Observable sends no request, because the Retrofit call is cold; the cache
        // provider subscribes to it only when it needs network data.
        Observable<BaseJson<TakeLessonsEntity>> getSkContent = mRepositoryManager.obtainRetrofitService(LearningApi.class).getSkContent();
        // The key takeLessonsData is constant, so every caller shares one cached entry.
        // EvictDynamicKey(false) leaves that entry in place, so a stored reply can be returned
        // instead of a fresh one.
        return mRepositoryManager.obtainCacheService(TakeLessonsCache.class).loadTakeLessons(getSkContent, new DynamicKey("takeLessonsData"), new EvictDynamicKey(false)).flatMap(new Function<Reply<BaseJson<TakeLessonsEntity>>, Observable<BaseJson<TakeLessonsEntity>>>() {
            @Override
            public Observable<BaseJson<TakeLessonsEntity>> apply(Reply<BaseJson<TakeLessonsEntity>> listReply) throws Exception {
                // Only the payload is kept; the Reply's source and encryption details are dropped.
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
