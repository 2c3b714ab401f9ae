/*
 * Declares the series course page. The model fetches a page of series courses using int page, size
 * and type arguments, and the view receives the whole BaseJson envelope for first and further
 * loads.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;

import io.reactivex.Observable;

/**
 * ================================================
 * 系列课页面相关接口契约类
 * ================================================
 */
public interface SeriesCourseContract {
    //对于经常使用的关于UI的方法可以定义到SeriesCourseView中，在逻辑层调用SeriesCourseView的对应方法即可
    interface SeriesCourseView extends BaseView {
        /**
         * Unlike the other two callbacks, which receive the whole BaseJson envelope, this one
         * takes only a message string.
         */
        void showErrorToast(String message);
        //当查询系列课请求获取成功后显示出来
        void showSeriesCourses(BaseJson<SeriesCourseEntity> baseJson);

        //当加载更多系列课请求获取成功后刷新UI
        void showMoreSeriesCourses(BaseJson<SeriesCourseEntity> baseJson);
    }

    //必须继承IModel
    interface SeriesCourseModel2 extends IModel {
        //获取系列课列表
        Observable<BaseJson<SeriesCourseEntity>> getSeriesCourses(int page, int size, int typeId);
    }
}
