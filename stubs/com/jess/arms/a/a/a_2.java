// Stand-in for MVPArms: AppComponent under its short name, with the short accessors its callers use.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a_2 extends AppComponent {
    @Override
    AppManager appManager();

    @Override
    IRepositoryManager repositoryManager();

    @Override
    com.jess.arms.http.a.c_2 imageLoader();

    default Application a() { return application(); }

    default AppManager b() { return appManager(); }

    default IRepositoryManager c() { return repositoryManager(); }

    default RxErrorHandler d() { return rxErrorHandler(); }

    default com.jess.arms.http.a.c_2 e() { return imageLoader(); }

    default Gson g() { return gson(); }
}
