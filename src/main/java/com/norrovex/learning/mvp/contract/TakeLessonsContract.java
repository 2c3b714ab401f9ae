/*
 * Declares the lesson selection page, with a view that adds nothing to BaseView and a model that
 * fetches a TakeLessonsEntity.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;

/**
 * ================================================
 * 选课页面相关接口契约类
 * ================================================
 */
public interface TakeLessonsContract {
    public  interface TakeLessonsView extends BaseView {
    }

    public interface TakeLessonsModel2 extends IModel {
         /**
          * Takes no arguments, so the request carries no page, user or filter.
          */
         Observable<BaseJson<TakeLessonsEntity>> getTakeLessons();
    }
}
