// Stand-in for MVPArms: integration.AppManager. Keeps the running activities (fed by the
// activity callbacks that base.delegate.AppDelegate registers) and acts on the messages posted to it.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    /** msg.what posted after login and logout: finish every activity running now. */
    public static final int KILL_ALL = 5002;

    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    protected AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public static void post(Message msg) {
        getAppManager().onReceive(msg);
    }

    /**
     * Only KILL_ALL is acted on and any other what is ignored, while MVPArms' AppManager also
     * handles messages that show a snackbar, start an activity or exit the app.
     */
    void onReceive(Message message) {
        switch (message.what) {
            case KILL_ALL:
                killAll();
                break;
        }
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            mActivityList.remove(activity);
            activity.finish();
        }
    }

    /**
     * Shows a Toast, while MVPArms shows a Snackbar over the current activity.
     */
    public void showText(String text) {
        Activity top = getTopActivity();
        Toast.makeText(top != null ? top : mApplication, text, Toast.LENGTH_SHORT).show();
    }

    /** Starts from the top activity, else from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }
}
