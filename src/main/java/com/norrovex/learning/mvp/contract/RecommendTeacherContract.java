/*
 * Declares the recommended teacher page. The model fetches a teacher list by type id, page and
 * user, and the view adds a load-complete callback to BaseView.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

/**
 * ================================================
 * 推荐名师页面相关接口契约类
 * ================================================
 */
public interface RecommendTeacherContract {
    public interface RecommendTeacherView extends BaseView {
        /**
         * The only member this view adds to BaseView.
         */
        void onTypeLoadComplete();
    }

    public interface RecommendTeacherModel extends IModel{
        /**
         * 根据分类id获取名师推荐列表
         */
        Observable<BaseJson<List<RecommendTeacherEntity>>> getRecommendTeacherList(
                @Field("typeid") String typeid, @Field("page") String pageNum, @Field("userId") String userId);
    }
}
