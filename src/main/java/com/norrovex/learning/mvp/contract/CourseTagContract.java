/*
 * Declares the course tag page. The model fetches the tag type list as a BaseJson Observable, and
 * the view exposes its FragmentManager and accepts a FragmentListPagerAdapter so the tags can be
 * paged.
 */
package com.norrovex.learning.mvp.contract;

import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentListPagerAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 课程标签页面相关接口契约类
 * ================================================
 */
public interface CourseTagContract {
    //对于经常使用的关于UI的方法可以定义到CourseTagView中，在逻辑层调用CourseTagView的对应方法即可
    interface CourseTagView extends BaseView {
        /**
         * Receives the adapter that the logic layer builds with getPagerFragmentManager.
         */
        void setCourseTagAdapter(FragmentListPagerAdapter adapter);

        /**
         * Exposes the view's support FragmentManager to the logic layer.
         */
        FragmentManager getPagerFragmentManager();
    }


    //必须继承IModel
    interface CourseTagModel extends IModel {
        //获取课程标签数据
        Observable<BaseJson<List<CourseTagTypeEntity>>> getCourseTags();

    }
}
