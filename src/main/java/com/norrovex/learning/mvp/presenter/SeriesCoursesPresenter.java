/*
 * Pages through a series' courses, appending each response's items to courseList and telling
 * courseAdapter whether more can be loaded. The page counter lives in this presenter, so repeated
 * calls to loadMoreCourses walk forward one page at a time.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesDetailCoursesEntity;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SeriesCoursesPresenter extends BasePresenter<SeriesDetailContract.SeriesDetailModel, SeriesDetailContract.SeriesDetailView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;
    List<Object> courseList;
    QualityCourseAdapter courseAdapter;
    /**
     * Starts at page 1 and moves forward only after a page that came back with more than eight
     * items.
     */
    private int pageNum = 1;

    public SeriesCoursesPresenter(SeriesDetailContract.SeriesDetailModel model, SeriesDetailContract.SeriesDetailView rootView) {
        super(model, rootView);
    }


    public void loadMoreCourses(int id) {

        // The id and the page counter are sent as decimal strings; id 12 on page 3 becomes "12"
        // and "3". onSuccess writes into courseList and courseAdapter, so both must be set before
        // a response arrives.
        mModel.getSeriesDetailCourses("" + id, "" + pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<SeriesDetailCoursesEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<SeriesDetailCoursesEntity>> listBaseJson) {
                        courseList.addAll(listBaseJson.getData());
                        // A page of eight or fewer items ends loading and keeps pageNum. Nine or
                        // more marks the load complete and advances, so page 1 with 10 items makes
                        // the next call ask for page 2.
                        if (listBaseJson.getData().size() <= 8) {
                            courseAdapter.loadMoreEnd();
                        } else {
                            courseAdapter.loadMoreComplete();
                            pageNum++;
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
