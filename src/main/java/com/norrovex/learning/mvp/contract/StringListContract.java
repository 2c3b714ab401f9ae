/*
 * Pairs a view that shows a String list with a model that fetches one by page, type and source.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 字符串列表页面相关接口契约类
 * ================================================
 */
public interface StringListContract {
    interface StringListView extends IView {
        void showStringList(List<String> stringList);
    }

    interface StringListModel extends IModel {
        /**
         * All three arguments are Strings, including the page.
         */
        Observable<BaseJson<List<String>>> getStringList(String page, String type, String source);
    }
}
