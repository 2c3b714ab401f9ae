/*
 * Loads teacher entries page by page into a caller-supplied list and adapter, eight per request.
 * loadTeachers asks getFindClassHours for one category with the fixed type "3", then onSuccess
 * either replaces the list (refresh) or appends to it (load more) and moves pageIndex on by one.
 * The caller keeps the list and adapter it passed in, so it sees every change made here. The
 * override of b() runs the superclass step first and then drops errorHandler, imageLoader,
 * repositoryManager and application; teachers and adapter are kept.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FindLiveHomePresenter extends BasePresenter<FindClassHourContract.FindClassHourModel, FindClassHourContract.FindClassHourView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    /**
     * The same instance the adapter shows; it is only cleared and refilled in place and never
     * reassigned, so the adapter never loses track of it.
     */
    private List<FindClassHourEntity.TeacherVoBean> teachers;
    private FindLiveHomeAdapter adapter;
    /**
     * Page number sent with the next request. It is 0 until the first refresh sets it to 1, and it
     * goes up by one after each successful response.
     */
    private int pageIndex;

    public FindLiveHomePresenter(FindClassHourContract.FindClassHourModel model, FindClassHourContract.FindClassHourView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                                     AppManager imageLoader
            , List<FindClassHourEntity.TeacherVoBean> teachers
            , FindLiveHomeAdapter adapter) {
            super(model, rootView);

            this.errorHandler = errorHandler;
            this.application = application;
            this.repositoryManager = repositoryManager;
            this.imageLoader = imageLoader;
            this.teachers = teachers;
            this.adapter = adapter;
    }

    /**
     * isRefresh true restarts at page 1 and replaces the rows; false requests the page held in
     * pageIndex and appends it. Both paths share the one anonymous subscriber below, which reads
     * isRefresh again.
     */
    public void loadTeachers(String catId,boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        // Page number and size go out as strings; the size "8" must match the 8 used below to spot
        // the last page.
        c.getFindClassHours(catId,"3",pageIndex + "","8")
                .compose(RxUtils.applySchedulersWithLoading(d, isRefresh))
                .subscribe(new JsonSubscriber<BaseJson<FindClassHourEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<FindClassHourEntity> baseJson) {
                        // The old rows are removed before the new page is added. An empty first
                        // page also triggers showNoData, but the empty result is still added and
                        // the adapter still notified.
                        if (isRefresh) {
                            teachers.clear();
                            if(baseJson.getData().getTeacherVo().size()==0){
                                FindLiveHomePresenter.this.d.showNoData();
                            }
                        }
                        teachers.addAll(baseJson.getData().getTeacherVo());
                        if (isRefresh) {//刷新
                            adapter.notifyDataSetChanged();
                            pageIndex++;
                            // A short page ends paging: with 8 per page, a refresh returning 5
                            // teachers calls loadMoreEnd, while exactly 8 leaves load-more open
                            // for page 2.
                            if (baseJson.getData().getTeacherVo().size() < 8) {
                                adapter.loadMoreEnd();//loadMoreEnd加载完毕没有更多
                            } else {
                                adapter.loadMoreComplete();//loadMoreComplete加载完毕可以继续加载
                            }
                        } else {//加载更多
                            // The whole list is notified so the appended rows are shown.
                            adapter.notifyDataSetChanged();
                            // On this path load-more is marked complete whatever the page size,
                            // and pageIndex still advances after an empty page.
                            adapter.loadMoreComplete();
                            pageIndex++;
                            if (baseJson.getData().getTeacherVo().size() == 0) {
                                // An empty page ends paging: showEmptyView() ends load-more.
                                FindLiveHomePresenter.this.d.showEmptyView();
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
