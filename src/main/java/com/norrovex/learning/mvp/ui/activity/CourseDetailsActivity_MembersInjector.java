/*
 * Fills a CourseDetailsActivity's injected fields. injectMembers asks the presenter provider first
 * and hands the result to BaseActivity_MembersInjector.injectMPresenter, then asks the Gson
 * provider and writes the gson field. Each call resolves both providers again.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.CourseDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
    private Provider<CourseDetailsPresenter> presenterProvider;
    private Provider<Gson> gsonProvider;

    public CourseDetailsActivity_MembersInjector(Provider<CourseDetailsPresenter> presenterProvider, Provider<Gson> gsonProvider) {
        this.presenterProvider = presenterProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public void injectMembers(CourseDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Writes the field directly, so gson in CourseDetailsActivity must not be private.
     */
    public static void injectGson(CourseDetailsActivity instance, Gson gson) {
        instance.gson = gson;
    }
}
