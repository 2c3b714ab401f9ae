/*
 * Loads the list of online users, takes each entry's name and user id out of its clientId, and
 * shows the list; it can also send a request to drop a client. Each request sends its int ids as
 * text, goes through RxUtils.applySchedulers and subscribes with an ErrorHandleSubscriber over
 * errorHandler, so a failed call never reaches onNext. A successful non-empty load is passed on to
 * parseOnlineUsers, which is public and can also be called directly.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.OnlineUserContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserPresenter extends BasePresenter<OnlineUserContract.OnlineUserModel, OnlineUserContract.OnlineUserView> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public UserPresenter(OnlineUserContract.OnlineUserModel onlineUserModel, OnlineUserContract.OnlineUserView onlineUserView,
                         RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(onlineUserModel, onlineUserView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.extraManager = extraManager;
    }

    /**
     * A false success flag calls nothing on the view. A true flag with a null or empty list calls
     * hideOnlineLoading instead of showing an empty list.
     */
    public void loadOnlineUsers(int adminId) {
        c.getOnlineUserList(adminId + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOnlineEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<UserOnlineEntity>> result) {
                        if (result.isSuccess()) {
                            if (result.getData() == null || result.getData().size() == 0) {
                                d.hideOnlineLoading();
                            } else {
                                parseOnlineUsers(result.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 踢人
     */
    public void kickUser(int clientId, String flag) {
        // clientId + "" sends the int as text, so 17 becomes "17". flag is passed through
        // unchanged.
        c.dropLesson(clientId + "",flag)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        // This line is logged for every reply, whether its success flag is true or
                        // false, and the view is not told the result.
                        LogUtils.error("踢人成功"+result.getData());
                    }
                });
    }

    /**
     * Splits each clientId at its first and last underscore. For "guest_42_web", start is 5 and
     * end is 8, which gives the name "guest" and the user id "42". With a single underscore, start
     * equals end and the id is empty. With none, indexOf returns -1 and substring throws. The
     * incoming entries are changed in place, and those same objects are collected into the new
     * list.
     */
    public void parseOnlineUsers(List<UserOnlineEntity> clients) {
        List<UserOnlineEntity> userList = new ArrayList<>();
        UserOnlineEntity user;
        for (UserOnlineEntity client : clients) {
            user = new UserOnlineEntity();
            // clientId 格式: 名称_用户ID_其余部分
            int start = client.getClientId().indexOf("_");
            int end = client.getClientId().lastIndexOf("_");
            String nickname = client.getClientId().trim().substring(0, start);
            String realId = client.getClientId().trim().substring(start + 1, end);
            client.setName(nickname);
            client.setUserId(realId);
            userList.add(client);
        }
        d.showOnlineUsers(userList);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.extraManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
