/*
 * Builds the Retrofit service once, on the first getInstance call, with the base URL read from the
 * manifest and the application's OkHttpClient when it has one; every later caller gets the same
 * LearningApi.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.mvp.model.api2.LearningApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit LearningApi for the screens that call the server without a presenter, on the
 * manifest meta-data SERVER_URL.
 */
public class ApiManager {
    private static volatile ApiManager instance;
    private final LearningApi apiService;

    private ApiManager() {
        // A null client from the application falls back to a default OkHttpClient with no
        // interceptors.
        OkHttpClient client = BaseApplication.getOkHttpClient();
        apiService = new Retrofit.Builder()
                .baseUrl(serverUrl())
                .client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LearningApi.class);
    }

    /** The server's address: the manifest's meta-data SERVER_URL. */
    public static String serverUrl() {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("SERVER_URL");
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is rethrown unchecked, so callers need no try.
            throw new IllegalStateException(e);
        }
    }

    public static ApiManager getInstance() {
        // With instance volatile, another thread cannot see it before the constructor finishes;
        // the second check inside the lock keeps two threads from both building one.
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public LearningApi getApiService() {
        return apiService;
    }
}
