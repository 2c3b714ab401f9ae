/*
 * Pairs the course detail view with a model that fetches a course and adds or removes favourites.
 * The view receives the CourseDetailEntity and the favourite outcomes, and the presenter between
 * them subscribes to each BaseJson Observable.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;

import io.reactivex.Observable;

/**
 * ================================================
 * 课程详情页面相关接口契约类
 * ================================================
 */

public interface CourseDetailContract {

    //对于经常使用的关于UI的方法可以定义到CourseDetailView中，在逻辑层调用CourseDetailView的对应方法即可
    interface CourseDetailView extends BaseView {
        void showCourseDetail(CourseDetailEntity courseDetailEntity);

        void showFavoriteDeleted(String courseName);

        /**
         * The add result arrives as an int status together with a tips text to show.
         */
        void showFavoriteAdded(int status, String tips);
    }

    public interface CourseDetailModel extends IModel {

        /**
         * The detail request identifies the user by token, while deleteFavorite needs only the id.
         */
        Observable<BaseJson<CourseDetailEntity>> getCourseDetail(String courseId, String token);

        Observable<BaseJson<String>> deleteFavorite(String id);

        /**
         * Takes the signed-request set (app id, time, random and sign) plus user_id, and emits an
         * Integer in the envelope.
         */
        Observable<BaseJson<Integer>> addFavorite(String appId,String time,String random,String sign,String user_id);
    }
}
