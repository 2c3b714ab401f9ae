/*
 * Declares the category recommendation page. The model fetches a signed list of
 * CourseTypeCourseEntity, and the view adds an empty-state callback to BaseView.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 分类推荐页面相关接口契约类
 * ================================================
 */
public interface CourseTypeContract {

    public interface CourseTypeView extends BaseView{
        /**
         * Takes the message to show when there is nothing to list.
         */
        void showEmptyView(String msg);

    }

    public interface CourseTypeModel extends IModel{
        /**
         * 获取分类页的数据
         */
        Observable<BaseJson<List<CourseTypeCourseEntity>>> getCourseTypeCourses(String appId, String time, String random, String sign);
    }
}
