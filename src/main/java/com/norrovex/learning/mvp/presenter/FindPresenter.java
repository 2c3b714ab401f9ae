/*
 * Builds a tabbed pager from a user's favourites list. loadCategories requests getMyFavorites, and
 * a successful response with at least one entry goes to buildTabs, which makes one title and one
 * fragment per entry and passes a new FragmentTitlePagerAdapter, with the tab count, to
 * setAdapterItem. fragments, titles and pagerAdapter are rebuilt on each such load. The override
 * of b() also clears and releases pagerAdapter, besides nulling the injected helpers.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.FindContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.MyFavfindEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.FindLiveHomeFragment;
import com.norrovex.learning.mvp.ui.fragment.FindObjectFragment;
import com.norrovex.learning.mvp.ui.fragment.FindXiLieKeFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FindPresenter extends BasePresenter<FindContract.FavoriteModel, FindContract.FavoriteView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    private FragmentTitlePagerAdapter pagerAdapter;

    public FindPresenter(FindContract.FavoriteModel model, FindContract.FavoriteView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                          AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Both arrays are recreated on each buildTabs call; entry i gives titles[i] and, for a known
     * type, the fragment at the same position.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles;

    /**
     * type picks the fragment class for every tab: 0 gives FindObjectFragment, 1
     * FindXiLieKeFragment, 2 FindLiveHomeFragment, each built from the entry's course type id.
     */
    private void buildTabs(List<MyFavfindEntity> findEntities, int type) {
        fragments = new ArrayList<>();
        titles = new String[findEntities.size()];
        for (int i = 0; i < findEntities.size(); i++) {
            titles[i] = findEntities.get(i).getCourseType().getTypeName();
            // For a type other than 0, 1 or 2 no fragment is added, while every title is still
            // filled.
            switch (type) {
                case 0:
                    FindObjectFragment fragment = FindObjectFragment.newInstance(findEntities.get(i).getCourseType().getId());
                    fragments.add(fragment);
                    break;
                case 1:
                    FindXiLieKeFragment fragment1 = FindXiLieKeFragment.newInstance(findEntities.get(i).getCourseType().getId());
                    fragments.add(fragment1);
                    break;
                case 2:
                    FindLiveHomeFragment fragment2 = FindLiveHomeFragment.newInstance(findEntities.get(i).getCourseType().getId());
                    fragments.add(fragment2);
                    break;
            }
        }
        pagerAdapter = new FragmentTitlePagerAdapter(d.getTabFragmentManager(), fragments, titles);
        // The tab count is titles.length, so three favourites give three tabs.
        d.setAdapterItem(pagerAdapter, titles.length);
    }

    /**
     * The user id is sent as a decimal string, for example 42 becomes "42".
     */
    public void loadCategories(long userId, int type) {
        c.getMyFavorites(userId + "").compose(RxUtils.applySchedulers(d)).subscribe(new ErrorHandleSubscriber<BaseJson<List<MyFavfindEntity>>>(errorHandler) {
            @Override
            public void onError(Throwable t) {
                // The error handler runs first; hideLoading is then called so the loading state
                // does not stay up after a failure.
                super.onError(t);
                FindPresenter.this.d.hideLoading();
            }

            @Override
            public void onNext(BaseJson<List<MyFavfindEntity>> listBaseJson) {
                // When isSuccess is false nothing is called, including hideLoading.
                if (listBaseJson.isSuccess()) {
                    // Null or empty data only ends loading; no tabs are built and any earlier
                    // pager stays as it was.
                    if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                        FindPresenter.this.d.hideLoading();
                    } else {
                        buildTabs(listBaseJson.getData(), type);
                    }
                }
            }
        });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
        // pagerAdapter exists only after a successful non-empty load, hence the null check.
        if (pagerAdapter != null) {
            pagerAdapter.clear();
            pagerAdapter = null;
        }
    }
}
