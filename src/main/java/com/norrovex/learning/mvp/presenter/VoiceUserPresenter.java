/*
 * Fetches the users currently online and reports them to the view, and sets one user's online
 * state. Both requests turn the int user id into a string and run through RxUtils.applySchedulers
 * with the view. They subscribe with an ErrorHandleSubscriber, so stream errors go to the injected
 * RxErrorHandler rather than to onNext. Online entries carry a combined client id that
 * handleUserList splits into name and user id before the list is shown.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.OnlineStatusContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VoiceUserPresenter extends BasePresenter<OnlineStatusContract.OnlineStatusModel, OnlineStatusContract.OnlineStatusView> {
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    public VoiceUserPresenter(OnlineStatusContract.OnlineStatusModel model, OnlineStatusContract.OnlineStatusView rootView,
                              RxErrorHandler handler, Application application, ImageLoader imageLoader,
                              AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 查询在线用户
     */
    public void requestOnlineUsers(int userId) {
        mModel.getOnlineStatus("" + userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOnlineEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<UserOnlineEntity>> value) {
                        handleUsersResponse(value);
                    }

                    private void handleUsersResponse(BaseJson<List<UserOnlineEntity>> value) {
                        // Only a successful response reaches the view: null or empty data just
                        // hides the loading indicator, a non-empty list is parsed and shown, and a
                        // failed response is ignored here.
                        if (value.isSuccess()) {
                            if(value.getData() == null|| value.getData().size() == 0){
                                mRootView.hideOnlineStatusLoading();
                            }else{
                                handleUserList(value.getData());
                            }
                        }
                    }
                });
    }


    /**
     * 设置用户在线状态
     */
    public void sendRequest(int userId,String clientId, boolean isOnline) {
        // Concatenating with "" turns a null clientId into the text "null" rather than throwing.
        mModel.setOnlineStatus("" + userId,"" + clientId, isOnline)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> value) {
                        handleSendResponse(value);
                    }

                    private void handleSendResponse(BaseJson<String> value) {
                        if (value.isSuccess()) {
                            // On success the response's info text goes to the view through
                            // showOnlineStatusError; an unsuccessful response produces no view
                            // call.
                            mRootView.showOnlineStatusError(value.getInfo());
                        }
                    }
                });
    }

    public void handleUserList(List<UserOnlineEntity> onlineEntitys){
        //截取名字和id
        List<UserOnlineEntity> userList = new ArrayList<>();
        for (UserOnlineEntity entity:onlineEntitys) {
            UserOnlineEntity user = new UserOnlineEntity();
            // A client id is expected as name_userId_rest, with the first and last underscore
            // bounding the id. For "abc_42_x", indexFirst is 3 and indexEnd is 6, giving name
            // "abc" and userId "42". With no underscore, or only one, substring gets an end before
            // its start and throws.
            int indexFirst = entity.getClientId().indexOf("_");
            int indexEnd = entity.getClientId().lastIndexOf("_");
            String name = entity.getClientId().trim().substring(0,indexFirst);
            String userId = entity.getClientId().trim().substring(indexFirst+1,indexEnd);
            // Name and id are written into the received entity itself, and that same object is
            // what goes into the list sent to the view.
            entity.setName(name);
            entity.setUserId(userId);
            userList.add(entity);
        }
        mRootView.showOnlineStatusList(userList);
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
