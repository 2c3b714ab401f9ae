/*
 * Sends images and file records to the server through c and reports the outcome to d. uploadImages
 * builds its own pipeline: it converts the numeric ids to strings, runs the request on io, calls
 * d.showUploadStart on the main thread at subscription and d.b() after the stream ends, and binds
 * the subscription to d's lifecycle. updateInfo relies on RxUtils.applySchedulers(d) for
 * threading. Both read the BaseJson success flag before calling back into d, and b() releases the
 * injected references.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.UploadImageContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MediaLibraryPresenter extends BasePresenter<UploadImageContract.Model, UploadImageContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public MediaLibraryPresenter(UploadImageContract.Model model, UploadImageContract.View2 rootView,
                                 RxErrorHandler handler,
                                 Application application,
                                 ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void uploadImages(int id, int type, boolean deleteAllImage, List<String> images) {
        // id + "" turns the ints into decimal strings, so id 42 and type 3 are sent as "42" and
        // "3".
        c.uploadImages(id + "", type + "", deleteAllImage, images)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows,
                    // while the upload itself stays on io.
                    d.showUploadStart();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after onComplete or onError of the upstream. A
                    // disposal does not trigger it.
                    d.b();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadImgEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadImgEntity> data) {
                        handleUploadResult(data);
                    }

                    private void handleUploadResult(BaseJson<UploadImgEntity> data) {
                        // There are three outcomes. Success with data shows the result, success
                        // with null data does nothing, and any reply whose success flag is false
                        // goes to d.showUploadProgress.
                        if (data.isSuccess()) {
                            if (data.getData() != null) {
                                d.showUploadResult(data.getData());
                            }
                        } else {
                            d.showUploadProgress();
                        }
                    }
                });
    }

    /**
     * Converts id the same way as uploadImages and forwards type and fileUrl to c.uploadFile
     * unchanged. Only a reply whose success flag is true calls back into d, a false flag is
     * ignored, and errors go to the RxErrorHandler.
     */
    public void updateInfo(int id, String type, String fileUrl) {
        c.uploadFile(id + "", type, fileUrl)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> data) {
                        handleUpdateResult(data);
                    }

                    private void handleUpdateResult(BaseJson<String> data) {
                        if (data.isSuccess()) {
                            d.showUploadFailure();
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
