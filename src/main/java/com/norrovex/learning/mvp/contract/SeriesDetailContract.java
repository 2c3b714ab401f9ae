/*
 * Declares the series detail page. The model fetches course entities by id and type, and the view
 * adds only a load-more completion callback.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesDetailCoursesEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 系列课页面相关接口契约类
 * ================================================
 */
public interface SeriesDetailContract {
    public interface SeriesDetailView extends BaseView {
        void loadMoreComplete();
    }
    public interface SeriesDetailModel extends IModel{
        /**
         * Both the id and the type are passed as Strings.
         */
        Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getSeriesDetailCourses ( String id,String type);
    }

}
