/*
 * Issues two live-lesson requests, one by live id and one by course id plus live id. Each is
 * composed with RxUtils.applySchedulers and delivered to a JsonSubscriber built with the
 * constructor's error handler. The presenter keeps no list or page state; besides the two requests
 * it only stores four constructor values and clears them in b().
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.LiveContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：直播</p>
 */
public class TeacherLivePresenter extends BasePresenter<LiveContract.LiveModel, LiveContract.LiveView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;

    public TeacherLivePresenter(LiveContract.LiveModel liveModel,
                                LiveContract.LiveView liveView,
                                RxErrorHandler errorHandler,
                                Application application,
                                ImageLoader repositoryManager,
                                AppManager appManager) {
        super(liveModel, liveView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * 加载直播信息
     */
    public void startLesson(String liveId) {
        // liveId is passed through unchanged, and the response type is a BaseJson wrapping
        // LiveInfoEntity.
        c.getLiveInfo(liveId)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<LiveInfoEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<LiveInfoEntity> liveInfo) {
                    }
                });
    }

    /**
     * 根据某个课程加载直播信息
     */
    public void changeLessonState(String courseId, String liveId) {
        // Both ids go to updateLiveStatus in the order courseId, liveId; swapping the arguments
        // would send the live id as the course id.
        c.updateLiveStatus(courseId, liveId)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<LiveInfoEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<LiveInfoEntity> liveInfo) {
                    }
                });
    }

    @Override
    public void b() {
        // Only the four constructor fields are cleared here; the presenter holds nothing else of
        // its own.
        super.b();
        errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
