/*
 * Loads lesson entries page by page into a caller-supplied list and adapter, with the same refresh
 * and load-more flow as the teacher presenter but keyed by a category id and a type id chosen by
 * the caller. loadLessons requests getFindClassHoursAlt with the current page and a page size of
 * "8"; onSuccess clears or appends, notifies the adapter and advances pageIndex. The override of
 * b() calls the superclass first, then nulls errorHandler, imageLoader, repositoryManager and
 * application.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FindObjectPresenter extends BasePresenter<FindClassHourAltContract.FindClassHourAltModel, FindClassHourAltContract.FindClassHourAltView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    /**
     * Shared with the adapter and changed only in place, so the caller's reference stays valid.
     */
    private List<FindClassHourEntity.LessionBean> lessons;
    private FindClassHourAdapter adapter;
    /**
     * Starts at 1, so a load-more made before any refresh still asks for page 1.
     */
    private int pageIndex = 1;

    public FindObjectPresenter(FindClassHourAltContract.FindClassHourAltModel model, FindClassHourAltContract.FindClassHourAltView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                                     AppManager imageLoader,List<FindClassHourEntity.LessionBean> lessons, FindClassHourAdapter adapter) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.lessons = lessons;
        this.adapter = adapter;
    }

    /**
     * Both ids pass through unchanged; isRefresh decides between replacing and appending and is
     * read again inside onSuccess.
     */
    public void loadLessons(String categoryId,String typeId,boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        // The page size "8" here is the threshold that decides the end of paging on refresh.
        c.getFindClassHoursAlt(categoryId,typeId,pageIndex + "","8")
                .compose(RxUtils.applySchedulersWithLoading(d, isRefresh))
                .subscribe(new JsonSubscriber<BaseJson<FindClassHourEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<FindClassHourEntity> baseJson) {
                        // A refresh drops the old lessons first; an empty first page calls
                        // showNoData and then still adds nothing and notifies.
                        if (isRefresh) {
                            lessons.clear();
                            if(baseJson.getData().getLession().size()==0){
                                FindObjectPresenter.this.d.showNoData();
                            }
                        }
                        lessons.addAll(baseJson.getData().getLession());
                        if (isRefresh) {//刷新
                            adapter.notifyDataSetChanged();
                            pageIndex++;
                            // Example: a refresh returning 3 lessons is under 8, so loadMoreEnd;
                            // returning 8 keeps load-more available.
                            if (baseJson.getData().getLession().size() < 8) {
                                adapter.loadMoreEnd();//loadMoreEnd加载完毕没有更多
                            } else {
                                adapter.loadMoreComplete();//loadMoreComplete加载完毕可以继续加载
                            }
                        } else {//加载更多
                            // Appended lessons are notified as a full data set change.
                            adapter.notifyDataSetChanged();
                            // Load-more is always marked complete here; an empty page then calls
                            // showEmptyViewAlt after pageIndex has already moved on.
                            adapter.loadMoreComplete();
                            pageIndex++;
                            if (baseJson.getData().getLession().size() == 0) {
                                FindObjectPresenter.this.d.showEmptyViewAlt();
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
    }
}
