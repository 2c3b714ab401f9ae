/*
 * Loads a user's favorites as a list of MyFavfindEntity; the view exposes its FragmentManager so a
 * FragmentTitlePagerAdapter can be built for its tabs, takes that adapter with a page count, and
 * has an empty layout.
 */
package com.norrovex.learning.mvp.contract;

import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.MyFavfindEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface FindContract {
    interface FavoriteView extends IView {

        void setAdapterItem(FragmentTitlePagerAdapter mAdapter, int pageSize);

        FragmentManager getTabFragmentManager();

        void showEmptyLayout();
    }

    interface FavoriteModel extends IModel {
        Observable<BaseJson<List<MyFavfindEntity>>> getMyFavorites(String userId);
    }
}
