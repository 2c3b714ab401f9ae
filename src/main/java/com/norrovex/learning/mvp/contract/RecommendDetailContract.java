/*
 * Defines recommendation detail. The model emits RecommentEntity directly rather than inside
 * BaseJson. The view shows the entity as a detail or a recommendation, or shows an empty state.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;

import io.reactivex.Observable;

public interface RecommendDetailContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void showRecommendDetail(RecommentEntity recommend);

        void showRecommend(RecommentEntity recommend);

        void showEmptyState();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {


        /**
         * 获取推荐
         */
        Observable<RecommentEntity> getRecommend(String userId, String courseId, String token, String type,
                                                 String page);

    }





}
