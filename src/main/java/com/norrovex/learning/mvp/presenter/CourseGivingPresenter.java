/*
 * Loads the paged list of giving users for a room, either as a fresh first page or as the next
 * page added to what is shown. The presenter keeps the page number between calls, so a load-more
 * request depends on an earlier fresh load having set it. A fresh load clears and refills the
 * shared list and redraws the adapter; load-more hands new items to the adapter and finishes its
 * load-more state. In both paths a page shorter than 8 items ends load-more.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseGivingPresenter
        extends BasePresenter<GivingUserContract.GivingUserModel, GivingUserContract.GivingUserView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private GivingUserAdapter givingAdapter;
    private List<GivingUserEntity> givingUsers;
    /**
     * Current page, 0 before any load; a fresh load sets it to 1 and each load-more adds one
     * before sending, so fresh, more, more asks for pages 1, 2 and 3.
     */
    private int pageNumber;

    public CourseGivingPresenter(GivingUserContract.GivingUserModel model, GivingUserContract.GivingUserView rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager,
                                 GivingUserAdapter adapter, List<GivingUserEntity> list) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.givingAdapter = adapter;
        this.givingUsers = list;
    }

    /**
     * A fresh load resets pageNumber to 1. Loading more requests the next page.
     */
    public void loadGivingUsers(String roomId, boolean loadMore) {
        if (!loadMore) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
        mModel.getGivingUsers(roomId, "" + pageNumber)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, !loadMore))
                .subscribe(new JsonSubscriber<BaseJson<List<GivingUserEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<GivingUserEntity>> listBaseJson) {
                        if (loadMore) {
                            // New items go through adapter.addData here, while the fresh path
                            // fills the shared list and then calls notifyDataSetChanged.
                            givingAdapter.addData(listBaseJson.getData());
                            givingAdapter.loadMoreComplete();
                            // A short page, e.g. 5 items, ends load-more right after
                            // loadMoreComplete; a full page of 8 leaves it open for the next
                            // request.
                            if (listBaseJson.getData().size() < 8) {
                                givingAdapter.loadMoreEnd();
                            }
                        } else {
                            // Cleared before refilling so a refresh replaces the old rows instead
                            // of adding to them.
                            givingUsers.clear();
                            if (listBaseJson.getData().size() < 8) {
                                givingAdapter.loadMoreEnd();
                            }
                            givingUsers.addAll(listBaseJson.getData());
                            givingAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.givingAdapter = null;
        this.givingUsers = null;
    }
}
