/*
 * Drives a live-room course screen: removing and adding a course favorite, counting online users
 * and fetching live-room information. Each method issues one model request, delivers results on
 * the main thread and hands the payload to a single LiveRoomView callback. Most use JsonSubscriber
 * with the errorHandler field and receive the parsed body in onSuccess; deleteFavorite uses a
 * plain Observer instead, and loadOnlineUsers uses the silent scheduler variant. The two live-info
 * methods send the same request and differ only in the extra ended signal.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.LiveRoomContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseDetailsPresenter extends BasePresenter<LiveRoomContract.LiveRoomModel, LiveRoomContract.LiveRoomView> {
    /**
     * The constructor takes only the model and view and does not set these four fields; onDestroy
     * clears them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CourseDetailsPresenter(LiveRoomContract.LiveRoomModel model, LiveRoomContract.LiveRoomView rootView) {
        super(model, rootView);
    }

    public void deleteFavorite(String courseUuid) {
        // Threading is set explicitly here, io for the request and the main thread for results,
        // instead of going through RxUtils.
        mModel.deleteFavorite(courseUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<String> StringBaseJson) {
                        // The server's info text is shown for every response, successful or not;
                        // onError is empty, so a failed request shows nothing.
                        mRootView.showErrorMessage(StringBaseJson.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadOnlineUsers(int roomId) {
        try {
            // roomId is sent as its decimal string, e.g. 305 becomes "305", and the silent RxUtils
            // variant is used here unlike the other loads.
            mModel.getOnlineUsers("" + roomId)
                    .compose(RxUtils.<BaseJson<List<UserOnlineEntity>>>applySchedulersSilent(mRootView))
                    .subscribe(new JsonSubscriber<BaseJson<List<UserOnlineEntity>>>(errorHandler, mRootView) {
                        @Override
                        public void onSuccess(BaseJson<List<UserOnlineEntity>> listBaseBean) {
                            // Only the size of the returned list reaches the view, not the user
                            // entries.
                            mRootView.showOnlineCount(listBaseBean.getData().size());
                        }
                    });
        } catch (Exception e) {
            // The catch covers exceptions thrown while building and subscribing the chain; errors
            // emitted later by the stream go to the JsonSubscriber instead.
            ThrowableExtension.printStackTrace(e);
        }

    }

    public void addFavorite(String courseUuid,

                                   String userId,
                                   String userName,
                                   String userIcon,
                                   String liveId) {
        mModel.addFavorite(courseUuid, userId,

                userName,
                userIcon,
                liveId
        )
                .compose(RxUtils.<BaseJson<Integer>>applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<Integer>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<Integer> liveEntityBaseBean) {

                        // Both the Integer payload and the server's info text are passed to the
                        // view in one call.
                        mRootView.showFavoriteAdded(liveEntityBaseBean.getData(), liveEntityBaseBean.getInfo());
                    }
                });
    }

    public void loadLiveInfo(String userId, String roomId) {
        mModel.getLiveInfo(userId, roomId)
                .compose(RxUtils.<BaseJson<LiveInfoEntity>>applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<LiveInfoEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<LiveInfoEntity> liveEntityBaseBean) {
                        mRootView.showLiveInfo(liveEntityBaseBean.getData());
                    }
                });
    }

    /**
     * Sends the same request as loadLiveInfo; the only difference is that showLiveEnded is called
     * after the info has been shown.
     */
    public void loadLiveInfoAndClose(String userId, String roomId) {
        mModel.getLiveInfo(userId, roomId)
                .compose(RxUtils.<BaseJson<LiveInfoEntity>>applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<LiveInfoEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<LiveInfoEntity> liveEntityBaseBean) {
                        mRootView.showLiveInfo(liveEntityBaseBean.getData());
                        mRootView.showLiveEnded();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the four fields declared here are cleared, after the base class's own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
