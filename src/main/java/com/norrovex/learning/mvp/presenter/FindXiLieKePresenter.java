/*
 * Loads course entries page by page into a caller-supplied list and adapter, requesting
 * getFindClassHoursExtra with the fixed type "1" and a page size of "8". A refresh clears the list
 * and notifies the whole adapter; a load-more appends and notifies only the inserted range. Both
 * paths end paging when a page holds fewer than 8 entries. The override of b() calls the
 * superclass, then nulls errorHandler, imageLoader, repositoryManager and application.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FindXiLieKePresenter extends BasePresenter<FindClassHourExtraContract.FindClassHourExtraModel, FindClassHourExtraContract.FindClassHourExtraView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    private FindCourseAdapter adapter;
    /**
     * Shared with the adapter; the inserted-range notice below relies on new courses being
     * appended at its end.
     */
    private List<FindClassHourEntity.CourseBean> courses;
    /** 当前页*/
    private int pageIndex;
    public FindXiLieKePresenter(FindClassHourExtraContract.FindClassHourExtraModel model, FindClassHourExtraContract.FindClassHourExtraView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                           AppManager imageLoader,List<FindClassHourEntity.CourseBean> courses, FindCourseAdapter adapter) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.adapter = adapter;
        this.courses = courses;
    }

    public void loadCourses(String catId,boolean isRefresh) {
        // Logs the incoming category id at error level before anything else.
        LogUtils.error("传的什么鬼进来"+catId);
        // Only a refresh resets the page; a load-more uses the stored value.
        if (isRefresh) pageIndex = 1;
        c.getFindClassHoursExtra(catId,"1",pageIndex + "","8")
                .compose(RxUtils.applySchedulersWithLoading(d, isRefresh))
                .subscribe(new JsonSubscriber<BaseJson<FindClassHourEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<FindClassHourEntity> baseJson) {
                        // A refresh empties the list first; an empty first page calls showNoData
                        // and the empty result is still added.
                        if (isRefresh) {
                            courses.clear();
                            if(baseJson.getData().getCourse().size()==0){
                                FindXiLieKePresenter.this.d.showNoData();
                            }
                        }
                        courses.addAll(baseJson.getData().getCourse());
                        if (isRefresh) {//刷新
                            adapter.notifyDataSetChanged();
                            pageIndex++;
                            if (baseJson.getData().getCourse().size() < 8) {
                                adapter.loadMoreEnd();//loadMoreEnd加载完毕没有更多
                            } else {
                                adapter.loadMoreComplete();//loadMoreComplete加载完毕可以继续加载
                            }
                        } else {//加载更多
                            // The first new row sits at courses.size() - added. Example: 8 rows
                            // plus a page of 5 gives 13, so notifyItemRangeInserted(8, 5), and 5 <
                            // 8 then calls loadMoreEnd.
                            int added = baseJson.getData().getCourse().size();
                            adapter.notifyItemRangeInserted(courses.size() - added, added);
                            if (added < 8) {
                                adapter.loadMoreEnd();//loadMoreEnd加载完毕没有更多
                            } else {
                                adapter.loadMoreComplete();//loadMoreComplete加载完毕可以继续加载
                            }
                            pageIndex++;
                            // This checks the whole list, not the page, so showEmptyView fires
                            // only when the list is still empty after the append.
                            if (courses.size() == 0) {
                                FindXiLieKePresenter.this.d.showEmptyView();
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
