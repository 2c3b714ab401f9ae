/*
 * Application class that configures default pull-to-refresh headers and footers when the class
 * loads, then forwards its lifecycle to an AppDelegate. attachBaseContext always runs before
 * onCreate, so it creates the delegate that getAppComponent and the later lifecycle calls rely on.
 * onCreate stores the application context and builds a shared OkHttpClient, both exposed through
 * static getters, then starts MyInitService. Both static getters return null until onCreate has
 * run.
 */
package com.norrovex.learning;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.app.service.MyInitService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import okhttp3.OkHttpClient;
import me.jessyan.progressmanager.ProgressManager;

public class BaseApplication extends MultiDexApplication implements App {

    /**
     * Assigned only in onCreate, so getOkHttpClient returns null for any caller that runs before
     * it.
     */
    private static OkHttpClient okHttpClient;
    private AppLifecycles appDelegate;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            // Registered in the static block, so every SmartRefreshLayout created later uses these
            // colors without setting them itself.
            layout.setPrimaryColorsId(R.color.tv_write, R.color.tv_222222);//全局设置主题颜色
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Public and mutable, but only onCreate writes it; reading it directly or through
     * getAppContext gives null before then.
     */
    public static Context appContext;

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Both checks only pass once attachBaseContext has created the delegate, so calling getAppComponent()
        // earlier fails here.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appDelegate instanceof App, "%s must be implements %s",
                AppDelegate.class.getName(),
                App.class.getName());
        return ((App) appDelegate).getAppComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The null check keeps an existing delegate and its state if this method is ever entered a
        // second time.
        if (appDelegate == null)
            this.appDelegate = new AppDelegate(base);
        this.appDelegate.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appDelegate != null)
            this.appDelegate.onCreate(this);
        appContext = getApplicationContext();
        //上传或下载进度监听
        okHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder())
                .build();
        // Runs last, so MyInitService already sees the context and the shared client through the
        // static getters.
        MyInitService.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null)
            this.appDelegate.onTerminate(this);


    }
}
