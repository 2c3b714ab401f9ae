// Stand-in for RxCache 2: builds a provider interface whose methods take the loader Observable,
// a DynamicKey and an EvictDynamicKey, and keep the loaded data in memory for the
// @LifeCache time.
package io.rx_cache2;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class RxCache {
    /**
     * Entries live only in this in-memory map, so they are lost when the process ends, unlike
     * RxCache, which also persists them under the cache directory passed to its builder and reads
     * them back after a restart.
     */
    private final Map<String, Object[]> entries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Observable<Object> loader = null;
                    String key = providers.getName() + "#" + method.getName();
                    boolean evict = false;
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof Observable) loader = (Observable<Object>) arg;
                        else if (arg instanceof DynamicKey) key += "$" + ((DynamicKey) arg).getDynamicKey();
                        else if (arg instanceof EvictDynamicKey) evict = ((EvictDynamicKey) arg).evict();
                    }
                    LifeCache life = method.getAnnotation(LifeCache.class);
                    long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
                    final String entryKey = key;
                    synchronized (entries) {
                        if (evict) entries.remove(entryKey);
                        Object[] entry = entries.get(entryKey);
                        if (entry != null && System.currentTimeMillis() < (Long) entry[1]) {
                            return Observable.just(new Reply<>(entry[0]));
                        }
                    }
                    return loader.map(data -> {
                        long expires = lifeMillis == Long.MAX_VALUE ? Long.MAX_VALUE : System.currentTimeMillis() + lifeMillis;
                        synchronized (entries) {
                            entries.put(entryKey, new Object[]{data, expires});
                        }
                        return new Reply<>(data);
                    });
                });
    }
}
