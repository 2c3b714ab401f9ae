/*
 * Pairs a view that takes lists of AppraiseEntity with a model that fetches them as RxJava
 * Observables of BaseJson; getAppraiseList results suit the show, append and search methods, and
 * getAppraisePage results suit showAppraisePage.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.AppraiseEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 类似这样定义的类就是Contract,作用就是管理V层和M层的接口,规范编写
 * 便于management
 * <p>
 */
public interface AppraiseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface AppraiseView extends IView {
        void hideProgress();
        void showAppraises(List<AppraiseEntity> list);

        /**
         * Adds the list after items already shown, where showAppraises takes a whole list.
         */
        void appendAppraises(List<AppraiseEntity> list);

        void showSearchAppraises(List<AppraiseEntity> list);

        void showEmptyView();

        void showAppraisePage(List<AppraiseEntity> list);
    }

    interface AppraiseModel2 extends IModel {
        Observable<BaseJson<List<AppraiseEntity>>> getAppraiseList(String userId, String type);

        /**
         * The page number and delete flag go out as ints, unlike getAppraiseList's string
         * arguments.
         */
        Observable<BaseJson<List<AppraiseEntity>>> getAppraisePage(int currentPage, int delete);
    }
}
