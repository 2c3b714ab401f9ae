/*
 * Pages through a teacher list into a list and adapter owned by the caller, keeping the next page
 * number in a field between calls. A refresh resets the page to 0, clears the list and redraws
 * everything. A load-more call appends the new page and notifies only the inserted range.
 * Page-size thresholds decide when the adapter is told there is nothing more to load, and those
 * thresholds differ between refresh and load-more.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：推荐老师列表</p>
 */
public class TeacherTypePresenter extends BasePresenter<RecommendTeacherContract.RecommendTeacherModel,
        RecommendTeacherContract.RecommendTeacherView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;
    private TeacherTypeAdapter adapter;
    private List<RecommendTeacherEntity> teachers;
    /**
     * Defaults to 0 and increases only after a successful response, so a failed load-more asks for
     * the same page again.
     */
    private int page;

    public TeacherTypePresenter(RecommendTeacherContract.RecommendTeacherModel recommendTeacherModel,
                                RecommendTeacherContract.RecommendTeacherView recommendTeacherView,
                                RxErrorHandler errorHandler, Application application,
                                ImageLoader repositoryManager,
                                AppManager appManager,
                                TeacherTypeAdapter adapter,
                                List<RecommendTeacherEntity> teachers) {

        super(recommendTeacherModel, recommendTeacherView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
        this.adapter = adapter;
        this.teachers = teachers;
    }

    /**
     * 获取老师列表
     */
    public void loadTeachers(String flag, String type, final boolean isRefresh) {
        if (isRefresh) page = 0;
        // Arguments go in the order flag, page, type, with the page as a string (0 becomes "0").
        c.getRecommendTeacherList(flag, page + "", type)
                .compose(RxUtils.applySchedulersWithLoading(d, isRefresh))
                .subscribe(new JsonSubscriber<BaseJson<List<RecommendTeacherEntity>>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<List<RecommendTeacherEntity>> listBaseJson) {
                        List<RecommendTeacherEntity> data = listBaseJson.getData();
                        if (isRefresh) {
                            teachers.clear();
                            if (data.size() == 0) {
                                TeacherTypePresenter.this.d.hideLoading();
                            }
                        }
                        teachers.addAll(data);
                        if (isRefresh){
                            adapter.notifyDataSetChanged();
                            // Every successful refresh advances page, even a short final one, so
                            // the next load-more asks for page 1.
                            page++;
                            // A refresh with fewer than 10 items ends paging: 7 items leads to
                            // loadMoreEnd, while 10 leads to loadMoreComplete.
                            if (data.size() < 10) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // If the list holds 25 teachers after adding 5, rows 20 to 24 are
                            // reported as inserted (start 20, count 5).
                            adapter.notifyItemRangeInserted(teachers.size() - data.size(), data.size());
                            adapter.loadMoreComplete();
                            page++;
                            // On load-more, a page of 4 or fewer items ends paging after
                            // loadMoreComplete and the page increment; 5 or more leaves paging
                            // open.
                            if (data.size() <= 4) {
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        errorHandler = null;
        application = null;
        repositoryManager = null;
        appManager = null;
    }
}
