// Stand-in for MVPArms: base.App, the application that hands out the app component.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
