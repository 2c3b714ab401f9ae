// Stand-in for MVPArms: AppComponent under its short name, with the short accessors its callers use.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a_2 extends AppComponent {
    @Override
    AppManager appManager();

    @Override
    IRepositoryManager repositoryManager();

    @Override
    ImageLoader imageLoader();

    default Application a() { return application(); }

    default AppManager b() { return appManager(); }

    default IRepositoryManager c() { return repositoryManager(); }

    default RxErrorHandler d() { return rxErrorHandler(); }

    default ImageLoader e() { return imageLoader(); }

    default Gson g() { return gson(); }
}
