// Stand-in for MVPArms: integration.IRepositoryManager, the source of Retrofit and cache services.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
