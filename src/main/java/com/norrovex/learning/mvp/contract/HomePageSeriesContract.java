/*
 * Declares the series lesson page. The model fetches a page of HomePageSeriesLessonsEntity by
 * lesson type and user, and the view offers two callbacks that accept that list.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HomePageSeriesLessonsEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 系列课页面相关接口契约类
 * ================================================
 */

public interface HomePageSeriesContract {
    //对于经常使用的关于UI的方法可以定义到HomePageSeriesView中，在逻辑层调用HomePageSeriesView的对应方法即可
    interface HomePageSeriesView extends IView {
        /**
         * Both callbacks take the same list type, and the presenter decides which one to call.
         */
        void showHomePageSeries (List<HomePageSeriesLessonsEntity> homePageSeriesLessonsEntities);

        void showMoreHomePageSeries(List<HomePageSeriesLessonsEntity> homePageSeriesLessonsEntities);
    }

    //必须继承IModel
    public interface HomePageSeriesModel extends IModel {

        //获取首页系列课和大师课列表接口
        Observable<BaseJson<List<HomePageSeriesLessonsEntity>>> getHomePageSeries ( String page, String lessonType, String userId);
    }
}
