/*
 * Loads the details of one group-buy for a user and passes them to the group-buy view. The
 * constructor keeps the injected error handler and app services, and onDestroy drops them after
 * the base cleanup.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.GroupBuyContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PinTuanEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SpellGroupLookPresenter extends BasePresenter<GroupBuyContract.GroupBuyModel, GroupBuyContract.GroupBuyView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public SpellGroupLookPresenter(GroupBuyContract.GroupBuyModel model, GroupBuyContract.GroupBuyView rootView,
                                   RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * 获取拼团详情
     *
     * @param pintuanId pintuanId
     * @param userId    userId
     */
    public void loadGroupDetail(int pintuanId, long userId) {
        // Both ids go to the model as strings. A successful reply shows the data and then hides
        // loading. A reply with isSuccess false asks the view to refresh instead, and errors go to
        // the RxErrorHandler.
        mModel.getGroupBuyInfo(pintuanId + "", userId + "")
                .compose(RxUtils.<BaseJson<PinTuanEntity>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PinTuanEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<PinTuanEntity> result) {
                        if (result.isSuccess()) {
                            mRootView.showGroupBuyInfo(result.getData());
                            mRootView.hideLoading();
                        } else
                            mRootView.refreshGroupBuy();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the four references kept by the constructor are set to
        // null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
