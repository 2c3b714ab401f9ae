// Stand-in for MVPArms: base.delegate.AppLifecycles, the application callbacks the delegate takes.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
