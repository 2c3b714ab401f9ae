// Stand-in for MVPArms: integration.IRepositoryManager under its short name.
package com.jess.arms.b;

import com.jess.arms.integration.IRepositoryManager;

public interface g extends IRepositoryManager {
    default <T> T a(Class<T> service) { return obtainRetrofitService(service); }

    default <T> T b(Class<T> cache) { return obtainCacheService(cache); }
}
