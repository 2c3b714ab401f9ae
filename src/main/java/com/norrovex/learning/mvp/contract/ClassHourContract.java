/*
 * Defines a view that can clear its refresh indicator and a model that loads class hours by
 * course, class and user ids, with the page size passed as a String.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface ClassHourContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {

        /**
         * Redeclares BaseView's method and adds no new obligation.
         */
        @Override
        void showEmptyState();

        void hideRefresh();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {


        /**
         * 获取课时推荐
         */
        Observable<BaseJson<FindClassHourEntity>> getClassHours(String courseId,String classId,String userId,String pageSize);

    }





}
