/*
 * Loads paged course lists for a course type into a list and adapter that the caller supplies, and
 * keeps the next page number between calls. The caller owns the list and the adapter. loadCourses
 * replaces or appends to the list's contents and then tells the adapter how its rows changed, so
 * the list must be the one the adapter displays. A refresh restarts at page 1, and later load-more
 * calls reuse the stored page.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TakeLessonsTabsPresenter extends BasePresenter<CourseTypeContract.CourseTypeModel,
        CourseTypeContract.CourseTypeView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;
    /**
     * Next page to request, starting at 1. It advances only inside onSuccess, so a failed request
     * leaves it unchanged and the next call asks for the same page again.
     */
    private int page = 1;
    private CourseTypeCourseAdapter adapter;
    private List<CourseTypeCourseEntity> list;

    public TakeLessonsTabsPresenter(CourseTypeContract.CourseTypeModel chapterModel, CourseTypeContract.CourseTypeView courseChapterView, List<CourseTypeCourseEntity> list, CourseTypeCourseAdapter adapter) {
        super(chapterModel, courseChapterView);
        this.adapter = adapter;
        this.list = list;
    }

    public void loadCourses(final String firstId, final String pid, final boolean isRefresh) {
        if (isRefresh)
            page = 1;
        // The page number is sent as a string (page 3 becomes "3"), and the third argument is
        // passed as null.
        c.getCourseTypeCourses(firstId, pid, null, page + "")
                .compose(RxUtils.applySchedulersWithLoading(d, isRefresh))
                .subscribe(new JsonSubscriber<BaseJson<List<CourseTypeCourseEntity>>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<List<CourseTypeCourseEntity>> listBaseJson) {
                        if (isRefresh) {
                            list.clear();
                            // Only an empty refresh calls hideLoading here. The empty list still
                            // reaches the adapter below, and loadMoreEnd follows because 0 is
                            // under 8.
                            if (listBaseJson.getData().size() == 0) {
                                TakeLessonsTabsPresenter.this.d.hideLoading();
                            }
                        }
                        list.addAll(listBaseJson.getData());
                        if (isRefresh) {
                            adapter.notifyDataSetChanged();
                            // A refresh page with fewer than 8 items (for example 5) counts as the
                            // last page: loadMoreEnd is called and page stays at 1. With 8 or more
                            // items, page moves to 2.
                            if (listBaseJson.getData().size() < 8) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                page++;
                            }
                        } else {
                            // The inserted range starts where the appended block begins. If the
                            // list holds 20 items after adding 8, the range starts at 12 with
                            // count 8, covering rows 12 to 19.
                            adapter.notifyItemRangeInserted(list.size() - listBaseJson.getData().size(), listBaseJson.getData().size());
                            adapter.loadMoreComplete();
                            page++;
                            // On load-more, only an empty page ends paging, and page has already
                            // advanced by one before this check.
                            if (listBaseJson.getData().size() == 0) {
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
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
