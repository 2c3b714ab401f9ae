/*
 * Pages the teacher list into a list and an adapter that the caller passes in and shares with the
 * view. A refresh resets pageNum to 1, clears the list and redraws it. Other calls append the next
 * page and notify only the inserted range, and pageNum advances only after a handled response.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AllTeacherPresenter extends BasePresenter<TeacherListContract.TeacherListModel, TeacherListContract.TeacherListView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpCacheManager;
    private AppManager appManager;
    private List<AllTeacherEntity> teachers;
    private AllTecherAdapter adapter;
    /**
     * Starts at 0 and is set to 1 only by a refresh, so the first call should pass refresh as
     * true.
     */
    private int pageNum;


    public AllTeacherPresenter(TeacherListContract.TeacherListModel model, TeacherListContract.TeacherListView view,
                               RxErrorHandler rxErrorHandler, Application application, ImageLoader httpCacheManager, AppManager appManager,
                               List<AllTeacherEntity> list, AllTecherAdapter adapter) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.httpCacheManager = httpCacheManager;
        this.appManager = appManager;
        this.teachers = list;
        this.adapter = adapter;
    }

    public void requestTeachers(boolean refresh) {
        if (refresh) pageNum = 1;
        mModel.getTeacherList(pageNum + "")
                .compose(RxUtils.applySchedulersWithLoading(mRootView, refresh))
                .subscribe(new JsonSubscriber<BaseJson<List<AllTeacherEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<AllTeacherEntity>> teacherEntityBaseJson) {
                        if (refresh) {
                            teachers.clear();
                            if (teacherEntityBaseJson.getData().size() == 0)
                                mRootView.showEmptyState();
                        }
                        teachers.addAll(teacherEntityBaseJson.getData());
                        if (refresh) {
                            adapter.notifyDataSetChanged();
                            pageNum++;
                            // A first page under eight rows ends load-more: 6 rows calls
                            // loadMoreEnd, while 8 rows keeps it open.
                            if (teacherEntityBaseJson.getData().size() < 8)
                                adapter.loadMoreEnd();
                             else adapter.loadMoreComplete();
                        } else {
                            // Notifies only the appended rows. With 16 rows before and 5 new,
                            // teachers.size() is 21, so 5 items are inserted starting at position
                            // 16.
                            adapter.notifyItemRangeInserted(teachers.size() - teacherEntityBaseJson.getData().size(), teacherEntityBaseJson.getData().size());
                            adapter.loadMoreComplete();
                            pageNum++;
                            // A later page of four rows or fewer ends load-more, while 5 rows
                            // keeps it open for another request.
                            if (teacherEntityBaseJson.getData().size() <= 4)
                                adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected services are released; the list and the adapter stay referenced.
        errorHandler = null;
        appManager = null;
        httpCacheManager = null;
        application = null;
    }
}
