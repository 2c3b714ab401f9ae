/*
 * Loads the class-hour list for one lesson and live session and appends it to a list shared with
 * the adapter, which is only notified and never handed the items. loadClassHours sends the ids to
 * the model and, on a non-empty successful body, adds the rows, redraws the adapter and hides
 * loading. An empty body or a failed request switches the view to its no-class-hour state instead.
 * onDestroy clears every held reference, including the list and the adapter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CourseDetailClassHourPresenter
        extends BasePresenter<LessonHourContract.LessonHourModel, LessonHourContract.LessonHourView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * List received from the constructor; loadClassHours appends to it and never clears it, so a
     * second load adds its rows after the existing ones.
     */
    private List<LesstionHourEntity> classHours;
    private LesstionHourAdapter classHourAdapter;

    public CourseDetailClassHourPresenter(LessonHourContract.LessonHourModel model, LessonHourContract.LessonHourView rootView,
                                          RxErrorHandler handler, Application application,
                                          ImageLoader imageLoader, AppManager appManager,
                                          List<LesstionHourEntity> list,
                                          LesstionHourAdapter adapter) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.classHours = list;
        this.classHourAdapter = adapter;
    }

    public void loadClassHours(int lessionId, int liveId) {
        // Both ids are sent as strings built by concatenation with the empty string, e.g. 12 and 7
        // become "12" and "7".
        mModel.getLessonHours("" + lessionId, "" + liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LesstionHourEntity>>>(errorHandler) {

                    @Override
                    public void onNext(BaseJson<List<LesstionHourEntity>> listBaseJson) {
                        // A body that is not successful falls through with no view call, so
                        // neither hideLoading nor the empty state is shown.
                        if (listBaseJson.isSuccess()) {
                            // Null data and an empty list are handled alike and both lead to the
                            // empty state; hideLoading runs only on the non-empty path.
                            if (listBaseJson.getData() != null && listBaseJson.getData().size() != 0) {
                                classHours.addAll(listBaseJson.getData());
                                // A full data-change notification is used rather than a range
                                // insert, so every row is rebound after the append.
                                classHourAdapter.notifyDataSetChanged();
                                mRootView.hideLoading();
                            } else {
                                mRootView.showNoLessonHour();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the error to the shared RxErrorHandler first,
                        // then the empty state is shown as for an empty result.
                        super.onError(t);
                        mRootView.showNoLessonHour();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every reference the presenter holds, including the shared list and the adapter,
        // after the base class's own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.classHourAdapter = null;
        this.classHours = null;
    }
}
