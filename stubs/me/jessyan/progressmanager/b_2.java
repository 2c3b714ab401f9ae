// Stand-in for ProgressManager (me.jessyan.progressmanager, not served), under its short name:
// a()=getInstance(), a(OkHttpClient.Builder)=with(builder), a(String, Exception)=notifyOnErorr.
// No caller registers a progress listener, so the client is handed back as it is and an error
// reaches no one.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class b_2 {
    private static volatile b_2 instance;

    private b_2() {
    }

    public static b_2 a() {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    instance = new b_2();
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }

    public void a(String url, Exception e) {
    }
}
