/*
 * Gives the app one lazily created singleton that lazily builds and hands out a single shared
 * cached thread pool; both getters are synchronized, so concurrent first calls create only one of
 * each.
 */
package com.norrovex.learning.app.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private static ThreadPoolManager sInstance;

    private final int cpuCount = Runtime.getRuntime().availableProcessors();

    private ExecutorService executor;

    private ThreadPoolManager() {
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (sInstance == null) {
            sInstance = new ThreadPoolManager();
        }
        return sInstance;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            // A cached pool reuses idle threads and adds new ones without an upper bound.
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
