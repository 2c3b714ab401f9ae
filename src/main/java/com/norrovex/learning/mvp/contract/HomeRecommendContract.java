/*
 * The model returns HomeRecomment directly, without the BaseJson wrapper the other models use; the
 * view hands out a FragmentManager and binds a tab pager adapter with its page count.
 */
package com.norrovex.learning.mvp.contract;

import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.HomeRecomment;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;

import io.reactivex.Observable;

public interface HomeRecommendContract {

    interface HomeRecommendModel extends IModel {
        Observable<HomeRecomment> getHomeRecommend(String type);
    }

    interface HomeRecommendView extends IView {
        void bindRecommendAdapter(FragmentTitlePagerAdapter adapter, int size);

        FragmentManager getPagerFragmentManager();
    }
}
