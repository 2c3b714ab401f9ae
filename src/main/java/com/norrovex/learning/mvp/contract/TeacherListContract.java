/*
 * Declares the full teacher list page. The model fetches AllTeacherEntity lists by page, and the
 * view adds nothing to BaseView.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

/**
 * ================================================
 * 全部讲师页面相关接口契约类
 * ================================================
 */
public interface TeacherListContract {
    /**
     * Declares no members of its own.
     */
    public interface TeacherListView extends BaseView {
    }

    public interface TeacherListModel extends IModel {
        /**
         * 获取全部讲师接口
         */
        Observable<BaseJson<List<AllTeacherEntity>>> getTeacherList(@Field("pageNo") String page);
    }
}
