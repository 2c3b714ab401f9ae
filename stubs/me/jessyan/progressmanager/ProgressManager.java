// Stand-in for ProgressManager (me.jessyan.progressmanager, not served).
// No caller registers a progress listener, so the client is handed back as it is and an error
// reaches no one.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static volatile ProgressManager instance;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }

    public void notifyOnErorr(String url, Exception e) {
    }
}
