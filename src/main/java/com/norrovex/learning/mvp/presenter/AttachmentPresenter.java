/*
 * Loads the people for a task through the model and hands them to the view. One method passes all
 * of them for appending; the other passes those of one type to replace the shown list. Both
 * methods treat errors, null data and empty data alike by showing the no-data state, while a
 * response that is not successful leaves the view untouched.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.PersonListContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PersonListEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AttachmentPresenter extends BasePresenter<PersonListContract.PersonListModel, PersonListContract.PersonListView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpCacheManager;
    private AppManager appManager;

    public AttachmentPresenter(PersonListContract.PersonListModel model, PersonListContract.PersonListView view,
                               RxErrorHandler errorHandler, Application application,
                               ImageLoader httpCacheManager, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCacheManager = httpCacheManager;
        this.appManager = appManager;
    }

    /**
     * Fetches the list for taskId and appends it through appendPersonList; getPersonList
     * replaces it through showPersonList instead.
     */
    public void getOfflinePersonList(int taskId) {
        // taskId is turned into its decimal string before reaching the model; for example, 42
        // becomes "42".
        mModel.getPersonList(taskId + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The raw subscriber type makes onNext receive Object, and this cast
                        // checks only the BaseJson class at runtime.
                        handleAttachmentResult((BaseJson<List<PersonListEntity>>) o);
                    }

                    public void handleAttachmentResult(BaseJson<List<PersonListEntity>> listBaseJson) {
                        // An unsuccessful response is dropped without any view call. An error, by
                        // contrast, reaches onError and shows no data.
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                mRootView.showNoData();
                            } else {
                                mRootView.appendPersonList(listBaseJson.getData());
                            }
                        }
                    }

                    // super.onError runs first so the shared handler still receives the error, and
                    // then the no-data state is shown as well.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showNoData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither method should be called after this, because errorHandler is then null and is
        // passed to each new subscriber.
        errorHandler = null;
        appManager = null;
        httpCacheManager = null;
        application = null;
    }

    public void getPersonList(int taskId, String type) {
        // Same handling as getOfflinePersonList, but filtered by type and shown through showPersonList.
        mModel.getPersonListByType(taskId + "", type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleAttachmentResult((BaseJson<List<PersonListEntity>>) o);
                    }

                    public void handleAttachmentResult(BaseJson<List<PersonListEntity>> listBaseJson) {
                        // Unsuccessful responses are ignored here too, so the list shown before
                        // this call stays on screen.
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                mRootView.showNoData();
                            } else {
                                mRootView.showPersonList(listBaseJson.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showNoData();
                    }
                });
    }

}
