/*
 * Serves a lesson detail screen: the model adds and deletes favorites, submits comments, saves
 * promotion items and fetches the live detail, and the view shows the info, tabs and status
 * changes. The view hands out its FragmentManager, so a FragmentTitlePagerAdapter can be built for
 * it and passed back through setAdapter.
 */
package com.norrovex.learning.mvp.contract;

import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface CircleDetailsContract {
    interface LiveView extends BaseView {
        void showContent();
        void showNetworkError();
        void showMessage2(String message);
        void showLiveInfo(String courseId, LiveInfoEntity info, int father, LiveInfoEntity.LessionBean childBean, boolean isOpenNetCourseDetails);

        void setAdapter(FragmentTitlePagerAdapter adapter);

        void showFavoriteAdded(int status, String msg);

        FragmentManager provideFragmentManager();

        void showLoadFailed(String msg);

        void showEmptyState();
    }

    interface LiveModel extends IModel {
        Observable<BaseJson<String>> deleteFavorite(String lessionId);

        /**
         * Returns the raw ResponseBody, unlike every other call here, which comes wrapped in
         * BaseJson, so the caller parses it into LiveInfoEntity itself.
         */
        Observable<ResponseBody> getLessonLiveDetailBody(String lessionId, String userId);

        Observable<BaseJson<String>> submitLiveComment(String lessionId, String userId, String commentContent);

        Observable<BaseJson<String>> savePromotionItem(String lessionId, String userId, String status, String type);

        /**
         * Carries an Integer result where deleteFavorite carries a String.
         */
        Observable<BaseJson<Integer>> addFavorite(String userId, String lessionId, String classId, String status, String addIndex);
    }
}
