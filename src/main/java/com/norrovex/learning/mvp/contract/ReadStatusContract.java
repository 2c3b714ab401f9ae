/*
 * Declares the read status page. The model sets a user's read flag and fetches a String list, and
 * the view shows a status text and a list of image entries.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 已读状态页面相关接口契约类
 * ================================================
 */
public interface ReadStatusContract {
    interface ReadStatusView extends IView {
        void showReadStatus(String status);

        /**
         * Takes a plain String list, matching the data type of getReadList.
         */
        void showPptImages(List<String> list);
    }

    interface ReadStatusModel extends IModel {
        Observable<BaseJson<String>> setReadStatus(String userId, boolean enabled);

        Observable<BaseJson<List<String>>> getReadList(String userId);
    }
}
