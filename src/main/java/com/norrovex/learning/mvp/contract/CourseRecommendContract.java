/*
 * Pairs a BaseView-based view, which adds error text and hiding of a refresh indicator, with a
 * model whose one request loads a single TakeLessonsEntity as an RxJava Observable.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;

public interface CourseRecommendContract {
    interface TakeLessonsView extends BaseView {
        void onRequestError(String error);
        void hideRefresh();

    }

    interface TakeLessonsModel2 extends IModel {
        /**
         * Returns a single entity, not a list, and takes no arguments.
         */
        Observable<BaseJson<TakeLessonsEntity>> getTakeLessons();
    }
}
