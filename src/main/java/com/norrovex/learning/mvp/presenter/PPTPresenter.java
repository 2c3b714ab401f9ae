/*
 * Drives a slide screen: each public method turns its int arguments into decimal strings, makes
 * one call on c, and passes the parsed BaseJson outcome to methods on d. loadMyPpts hands a
 * non-empty list to buildPptImages, which flattens every PPT's pdfImages into one list of
 * CureenPptImgEntity and passes it to d.showPpts. Most requests go through
 * RxUtils.applySchedulers(d), while uploadPptImages sets its own threads, shows start and hide
 * calls around the request and binds through RxLifecycleUtils.bindToLifecycle(d). Stream errors
 * from every request go to errorHandler through ErrorHandleSubscriber, and b drops the held
 * references and the last built image list.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.PptContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CureenPptImgEntity;
import com.norrovex.learning.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPTPresenter extends BasePresenter<PptContract.Model, PptContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    /**
     * Replaced by a new list on each buildPptImages call, so d.showPpts gets a fresh list object
     * every time; set to null in b.
     */
    private List<CureenPptImgEntity> pptImages;

    public PPTPresenter(PptContract.Model model, PptContract.View2 rootView, RxErrorHandler handler,
                        Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Requests the PPT list for userId, sent as its decimal string (42 becomes "42"). A success
     * with at least one item goes to buildPptImages, a success with null or empty data calls
     * showUploadFailure, and a non-success result calls showUploadProgress.
     */
    public void loadMyPpts(int userId) {
        Observable<BaseJson<List<TeacherPptEntitty>>> pptListResponse = c.getPptList(userId + "");
        pptListResponse.compose(RxUtils.applySchedulers(d)).subscribe(new ErrorHandleSubscriber<BaseJson<List<TeacherPptEntitty>>>(errorHandler) {

            @Override
            public void onNext(BaseJson<List<TeacherPptEntitty>> value) {
                handleResponse(value);
            }

            private void handleResponse(BaseJson<List<TeacherPptEntitty>> value) {
                if (value.isSuccess()) {
                    // The null check comes before size() so a success that carries no list does
                    // not throw.
                    if (value.getData() != null && value.getData().size() != 0) {
                        buildPptImages(value.getData());
                    } else {
                        PPTPresenter.this.d.showUploadFailure();
                    }
                } else {
                    PPTPresenter.this.d.showUploadProgress();
                }
            }
        });
    }

    /**
     * Sends targetId and state through c.chooseDoc. Only a success result calls showPptLoadStart.
     */
    public void updatePptState(int targetId, int state) {
        // Both ints go out as decimal strings in argument order, e.g. targetId 7 and state 1
        // become "7" and "1".
        Observable<BaseJson<String>> pptsObservable =
                c.chooseDoc(targetId + "", state + "");
        pptsObservable.compose(RxUtils.applySchedulers(d)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
            @Override
            public void onNext(BaseJson<String> value) {
                handleResponse(value);
            }

            private void handleResponse(BaseJson<String> value) {
                if (value.isSuccess()) {
                    PPTPresenter.this.d.showPptLoadStart();
                } else {
                    // A non-success result lands here; a stream error goes to errorHandler instead
                    // and calls neither view method.
                    PPTPresenter.this.d.showPptLoadFailure();
                }
            }
        });
    }


    /**
     * Uploads paths with the remain flag for userId and cureenId, both sent as decimal strings. A
     * success with data calls showUploadSuccess with that UploadImgEntity, a success with null
     * data calls nothing, and a non-success calls showUploadProgress.
     */
    public void uploadPptImages(int userId, int cureenId, boolean remain, List<String> paths) {
        Observable<BaseJson<UploadImgEntity>> imgEntityObservable = c.uploadPptImages(userId + "", cureenId + "", remain, paths);
        // The subscribeOn(io) next to the source decides where the upload is subscribed; the later
        // subscribeOn(mainThread) is reached first during subscription, so the doOnSubscribe
        // between them calls showUploadStart on the main thread before the request starts.
        imgEntityObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        PPTPresenter.this.d.showUploadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        PPTPresenter.this.d.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadImgEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadImgEntity> value) {
                        handleResponse(value);
                    }

                    private void handleResponse(BaseJson<UploadImgEntity> value) {
                        if (value.isSuccess()) {
                            if (value.getData() != null) {
                                PPTPresenter.this.d.showUploadSuccess(value.getData());
                            }
                        } else {
                            PPTPresenter.this.d.showUploadProgress();
                        }
                    }
                });
    }

    /**
     * Flattens the pages of every PPT, in list order, into one new list; each entry keeps its PPT
     * id, one page image and an index. For example, PPT 5 with one image and PPT 9 with three give
     * (5, img, 0), (9, img0, 1), (9, img1, 2), (9, img2, 3). A PPT with an empty pdfImages list
     * adds nothing, and an empty pptss still calls showPpts with an empty list.
     */
    public void buildPptImages(List<TeacherPptEntitty> pptss) {
        pptImages = new ArrayList<>();
        for (int i = 0; i < pptss.size(); i++) {
            for (int j = 0; j < pptss.get(i).getPdfImages().size(); j++) {
                // a single-image PPT gets index 0, multi-image ones are numbered from 1
                if (pptss.get(i).getPdfImages().size() == 1) {
                    CureenPptImgEntity pptImgEntity = new CureenPptImgEntity(pptss.get(i).getId(),
                            pptss.get(i).getPdfImages().get(j),
                            0);
                    pptImages.add(pptImgEntity);
                } else {
                    CureenPptImgEntity pptImgEntity = new CureenPptImgEntity(pptss.get(i).getId(),
                            pptss.get(i).getPdfImages().get(j),
                            j + 1);
                    pptImages.add(pptImgEntity);
                }
            }
        }
        d.showPpts(pptImages);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
        this.pptImages = null;
    }

    /**
     * Sends targetId through c.deleteLessonDoc. A success calls showPptUpdated and anything else
     * calls showPptError.
     */
    public void deletePpt(int targetId) {
        // targetId goes out as its decimal string, e.g. 12 as "12".
        Observable<BaseJson<String>> jsonObservable =
                c.deleteLessonDoc(targetId + "");
        jsonObservable.compose(RxUtils.applySchedulers(d)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
            @Override
            public void onNext(BaseJson<String> value) {
                handleResponse(value);
            }

            private void handleResponse(BaseJson<String> value) {
                if (value.isSuccess()) {
                    PPTPresenter.this.d.showPptUpdated();
                } else {
                    PPTPresenter.this.d.showPptError();
                }
            }
        });
    }

    /**
     * index is sent as its decimal string, e.g. 3 as "3". A success calls showPptDeleted and
     * anything else showPptPublished.
     */
    public void reorderPpt(int targetId, int index) {
        // targetId is sent first and index second, both as decimal strings.
        Observable<BaseJson<String>> jsonObservable = c.syncPage(targetId + "", index + "");
        jsonObservable.compose(RxUtils.applySchedulers(d)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
            @Override
            public void onNext(BaseJson<String> value) {
                handleResponse(value);
            }

            private void handleResponse(BaseJson<String> value) {
                if (value.isSuccess()) {
                    PPTPresenter.this.d.showPptDeleted();
                } else {
                    PPTPresenter.this.d.showPptPublished();
                }
            }
        });
    }
}
