// Stand-in for MVPArms: base.delegate.AppLifecycles, the application callbacks the delegate takes.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface c_2 {
    void a(Context base);

    void a(Application application);

    void b(Application application);
}
