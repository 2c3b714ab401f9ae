/*
 * Declares an RxCache provider that wraps an Observable of take-lessons data and stores its reply
 * under a dynamic key. Callers can force a reload through the evict argument.
 */
package com.norrovex.learning.mvp.model.api;

import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface TakeLessonsCache {
    /**
     * Passing an EvictDynamicKey set to true drops the entry for that key, so the wrapped
     * Observable is fetched again.
     */
    @LifeCache(duration = 50, timeUnit = TimeUnit.MINUTES)//缓存存活时间为50分钟
    Observable<Reply<BaseJson<TakeLessonsEntity>>> loadTakeLessons(Observable<BaseJson<TakeLessonsEntity>> takeLessons,
                                                                   DynamicKey key, EvictDynamicKey update);
}
