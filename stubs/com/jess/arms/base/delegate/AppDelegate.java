// Stand-in for MVPArms: base.delegate.AppDelegate. The application forwards its lifecycle here;
// onCreate builds the app component once and registers the activity tracking of AppManager.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements AppLifecycles, App {
    private AppComponent appComponent;
    private Application.ActivityLifecycleCallbacks activityLifecycle;

    /**
     * The context is ignored here, while MVPArms' AppDelegate reads its ConfigModule classes from
     * the manifest meta-data in its constructor.
     */
    public AppDelegate(Context context) {
    }

    /**
     * Does nothing in this stub; MVPArms forwards this call to the lifecycles that its config
     * modules supply.
     */
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        if (appComponent == null) {
            // Built by hand instead of by Dagger from a GlobalConfigModule as in MVPArms, so no
            // config module can swap in its own parts here.
            appComponent = new Component(application);
        }
        final AppManager appManager = appComponent.appManager();
        activityLifecycle = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                appManager.addActivity(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) {
                appManager.setCurrentActivity(activity);
            }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) {
                if (appManager.getCurrentActivity() == activity) {
                    appManager.setCurrentActivity(null);
                }
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) {
                appManager.removeActivity(activity);
            }
        };
        application.registerActivityLifecycleCallbacks(activityLifecycle);
    }

    @Override
    public void onTerminate(Application application) {
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
            activityLifecycle = null;
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private static class Component implements AppComponent {
        private final Application application;
        private final Gson gson = new Gson();
        private final IRepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader = new ImageLoader();

        Component(Application application) {
            this.application = application;
            this.repositoryManager = new RepositoryManager(application, gson);
            this.rxErrorHandler = new RxErrorHandler(application);
            AppManager.getAppManager().init(application);
        }

        @Override public Application application() { return application; }
        @Override public AppManager appManager() { return AppManager.getAppManager(); }
        @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
        @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
        @Override public ImageLoader imageLoader() { return imageLoader; }
        @Override public Gson gson() { return gson; }
    }
}
