/*
 * Loads a course list for a type page by page, eight items at a time, into a list and a load-more
 * adapter held in its fields. A refresh restarts at page 1 and replaces the list; other calls
 * fetch the next page and append it. pageNum carries the position between calls.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AllCoursesPresenter extends BasePresenter<ClassHourContract.Model, ClassHourContract.View2> {
    /**
     * adapter and dataList are never assigned in this class, so the caller must set them before
     * the first response arrives, because onSuccess uses both without null checks.
     */
    AllCoursesadapter adapter;
    List<FindClassHourEntity.DataListBean> dataList;
    /**
     * Next page to request, starting at 1.
     */
    private int pageNum = 1;
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpCacheManager;
    private AppManager appManager;

    public AllCoursesPresenter(ClassHourContract.Model model, ClassHourContract.View2 view, RxErrorHandler errorHandler,
                               Application application, ImageLoader httpCacheManager, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCacheManager = httpCacheManager;
        this.appManager = appManager;
    }

    public void requestCourses(String typeId, boolean refresh) {
        if (refresh) pageNum = 1;
        // Numbers go to the model as strings, and the page size "8" matches the size checks in
        // onSuccess below.
        mModel.getClassHours(typeId, "0", pageNum + "", "8")
                .compose(RxUtils.applySchedulersWithLoading(mRootView, refresh))
                .subscribe(new JsonSubscriber<BaseJson<FindClassHourEntity>>(errorHandler,mRootView) {
                    @Override
                    public void onSuccess(BaseJson<FindClassHourEntity> hourEntityBaseJson) {
                        if (refresh) {
                            dataList.clear();
                            if (hourEntityBaseJson.getData().getDataList().size() == 0)
                                mRootView.showEmptyState();
                        }
                        dataList.addAll(hourEntityBaseJson.getData().getDataList());
                        if (refresh) {
                            // A first page shorter than eight rows ends load-more. For example, 5
                            // rows calls loadMoreEnd, while 8 rows calls loadMoreComplete and
                            // pageNum becomes 2 for the next call.
                            if (hourEntityBaseJson.getData().getDataList().size() < 8)
                                adapter.loadMoreEnd();
                            else adapter.loadMoreComplete();
                            pageNum++;
                        } else {
                            adapter.loadMoreComplete();
                            // The page number advances only after a response is handled.
                            // A failed request leaves it unchanged, so the same page is requested
                            // next time.
                            pageNum++;
                            // Later pages end load-more only when they are empty. So after a short
                            // page of 3 rows one more request is made, which returns 0 rows and
                            // then ends it.
                            if (hourEntityBaseJson.getData().getDataList().size() == 0)
                                adapter.loadMoreEnd();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        httpCacheManager = null;
        application = null;
    }
}
