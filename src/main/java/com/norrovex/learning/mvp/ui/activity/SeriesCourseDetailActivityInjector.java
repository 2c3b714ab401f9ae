/*
 * Sets the presenter and Gson of SeriesCourseDetailActivity from two providers. Each injectMembers
 * call draws one value from each provider. It passes the presenter to the base-activity injector
 * and the Gson instance to injectGson, which can also be called by itself.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.SeriesCourseDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeriesCourseDetailActivityInjector implements MembersInjector<SeriesCourseDetailActivity> {
    private Provider<SeriesCourseDetailPresenter> presenterProvider;
    private Provider<Gson> gsonProvider;

    public SeriesCourseDetailActivityInjector(Provider<SeriesCourseDetailPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        this.presenterProvider = presenterProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public void injectMembers(SeriesCourseDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectGson(SeriesCourseDetailActivity instance, Gson gson) {
        // This is a direct assignment, so the gson field must not be made private.
        instance.gson = gson;
    }
}
