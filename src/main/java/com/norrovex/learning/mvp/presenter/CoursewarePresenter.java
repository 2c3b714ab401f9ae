/*
 * Uploads courseware files for a lesson and live session and reports progress and the result to
 * the view. The model call runs on the io scheduler while the uploading indicator is shown and
 * hidden on the main thread around the request. The stream is bound to the view's lifecycle
 * through RxLifecycleUtils, and errors go to the shared RxErrorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.mvp.contract.CoursewareContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CoursewarePresenter
        extends BasePresenter<CoursewareContract.UploadImageModel, CoursewareContract.UploadImageView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public CoursewarePresenter(CoursewareContract.UploadImageModel model,
                               CoursewareContract.UploadImageView rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void uploadCourseware(int lessonId, int liveId, boolean zipFlag, List<String> files) {
        // The ids are sent as decimal strings; zipFlag and the file list are passed through
        // unchanged.
        mModel.uploadImage("" + lessonId, "" + liveId, zipFlag, files)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showUploading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideUploading();
                    }
                })
                .compose(RxLifecycleUtils.<BaseJson<UploadImgEntity>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadImgEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadImgEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful body with null data shows nothing; only non-null data
                            // reaches showUploadResult.
                            if (baseJson.getData() != null) {
                                mRootView.showUploadResult(baseJson.getData());
                            }
                        } else {
                            // An unsuccessful body hides the indicator at once; doAfterTerminate
                            // calls hideUploading again when the stream ends.
                            mRootView.hideUploading();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
