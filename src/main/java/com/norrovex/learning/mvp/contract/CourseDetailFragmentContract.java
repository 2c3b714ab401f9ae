/*
 * Declares the course detail fragment's view and model. Besides the display callbacks, the view
 * hands out its FragmentManager and accepts a FragmentTitlePagerAdapter, so a presenter can build
 * the tab pager from the view's own manager. The model fetches course info, deletes or adds a
 * favourite, and saves a promotion item, each as a BaseJson Observable.
 */
package com.norrovex.learning.mvp.contract;

import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;

import io.reactivex.Observable;

/**
 * ================================================
 * 课程详情页面相关接口契约类
 * ================================================
 */
public interface CourseDetailFragmentContract {

    //对于经常使用的关于UI的方法可以定义到CourseDetailFragmentView中，在逻辑层调用CourseDetailFragmentView的对应方法即可
    interface CourseDetailFragmentView extends BaseView {
        void showLoadingState();
        void showCourseDetail(CourseDetailEntity courseDetailEntity);

        void setCourseAdapter(FragmentTitlePagerAdapter courseAdapter);

        /**
         * Works together with setCourseAdapter, letting the logic layer obtain this manager and
         * hand back a built pager adapter.
         */
        FragmentManager provideFragmentManager();

        void showFavoriteAdded(int flag, String msg);

        void showFavoriteDeleted(String courseName);

        void refreshCourseList();
    }

    public interface CourseDetailFragmentModel extends IModel {

        /**
         * The user is identified here by user_id, not by a token as on the course detail page.
         */
        Observable<BaseJson<CourseDetailEntity>> getCourseInfo(String course_id, String user_id);

        /**
         * The favourite is removed by course_id alone.
         */
        Observable<BaseJson<String>> deleteFavorite(String course_id);

        /**
         * Takes the same app_id, time, random and sign set as addFavorite, but without
         * user_id.
         */
        Observable<BaseJson<String>> savePromotionItem(String app_id, String time, String random, String sign);

        /**
         * The new favourite's id is an Integer inside BaseJson.
         */
        Observable<BaseJson<Integer>> addFavorite(String app_id, String time, String random, String sign, String user_id);
    }

}
