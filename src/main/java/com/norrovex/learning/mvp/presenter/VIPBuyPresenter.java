/*
 * Fetches the specifications of one VIP entry for a user and passes the reply's data to
 * showVipSpecifications. The request goes through RxUtils.applySchedulers and subscribes with a
 * JsonSubscriber that receives both errorHandler and d. That subscriber's onSuccess callback does
 * the showing. b() clears the stored references after the superclass's b().
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VIPBuyPresenter extends BasePresenter<VipContract.VipModel, VipContract.VipView> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public VIPBuyPresenter(VipContract.VipModel modelVip, VipContract.VipView vipView, RxErrorHandler errorHandler,
                           Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(modelVip, vipView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.extraManager = extraManager;
    }

    /**
     * userId is sent before vipId, the reverse of this method's parameter order. vipId + "" turns
     * a long such as 1200 into "1200", and a null userId becomes "null".
     */
    public void loadVipSpecifications(long vipId, String userId) {
        c.getVipSpecifications(userId+"", vipId+"")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<VIPSpecificationsEntity>>(errorHandler,d) {
                    @Override
                    public void onSuccess(BaseJson<VIPSpecificationsEntity> result) {
                        // VIPBuyPresenter.this makes d resolve to the presenter's field inside the
                        // anonymous subclass. getData() is passed on unchecked, null included.
                        VIPBuyPresenter.this.d.showVipSpecifications(result.getData());
                    }
                });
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
