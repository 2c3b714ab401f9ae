/*
 * Fills the injected fields of SeriesCourseActivity from three providers. Each injectMembers call
 * asks every provider for a value. It hands the presenter to the shared base-activity injector and
 * writes the adapter and data list through the static helpers. Those helpers can also be called
 * alone to set one field.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.SeriesCoursePresenter;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeriesCourseActivityInjector implements MembersInjector<SeriesCourseActivity> {
    private Provider<SeriesCoursePresenter> presenterProvider;
    private Provider<QualityCourseAdapter> adapterProvider;
    private Provider<List<Object>> listProvider;

    public SeriesCourseActivityInjector(
            Provider<SeriesCoursePresenter> presenterProvider,
            Provider<QualityCourseAdapter> adapterProvider,
            Provider<List<Object>> listProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.listProvider = listProvider;
    }

    @Override
    public void injectMembers(SeriesCourseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        // Fields are assigned in presenter, adapter, list order, and each provider's get() is
        // called once per injectMembers call.
        injectList(instance, listProvider.get());
    }

    public static void injectAdapter(SeriesCourseActivity instance,
                                     QualityCourseAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectList(SeriesCourseActivity instance,
                                  List<Object> list) {
        // Writes the field directly, so dataList must stay visible to this package.
        instance.dataList = list;
    }
}
