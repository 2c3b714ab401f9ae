/*
 * Sends payment and reward requests: each method passes its arguments to one call on c, runs the
 * result through an RxUtils transformer built from d, and hands the returned data to a method on d
 * from a JsonSubscriber built with errorHandler and d. createOrder and requestWxPay give
 * RxUtils.applySchedulersWithAction a callback, recharge uses applySchedulersSilent, and the rest
 * use applySchedulers. No request state is kept between calls; b only clears the references stored
 * at construction.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ExceptionalPayContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PayPresenter extends BasePresenter<ExceptionalPayContract.Model, ExceptionalPayContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public PayPresenter(ExceptionalPayContract.Model model, ExceptionalPayContract.View2 rootView, RxErrorHandler errorHandler,
                        Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * userId is sent as its decimal string and the other five strings unchanged, in the same
     * order. The callback handed in with the transformer calls showPayFailure, and onSuccess
     * passes the returned string to showPayResult.
     */
    public void createOrder(long userId, String payMode, String tradeType, String openId, String gold, String id) {
        Observable<BaseJson<String>> jsonObservable = c.createExceptionalOrder(userId + "", payMode, tradeType, openId, gold, id);
        jsonObservable.compose(RxUtils.applySchedulersWithAction(d, new RxUtils.ActionCallback() {
            @Override
            public void execute() {
                PayPresenter.this.d.showPayFailure();
            }
        })).subscribe(new JsonSubscriber<BaseJson<String>>(errorHandler, d) {
            @Override
            public void onSuccess(BaseJson<String> value) {
                PayPresenter.this.d.showPayResult(value.getData());
            }

        });
    }

    /**
     * amount becomes text through Java's double formatting, so 50 is sent as "50.0" and 12.5 as
     * "12.5". onSuccess passes the returned string to showOrderCreated.
     */
    public void recharge(String userId, double amount) {
        Observable<BaseJson<String>> rechargeObservable = c.submitExceptional(userId, amount + "");
        rechargeObservable.compose(RxUtils.applySchedulersSilent(d))
                .subscribe(new JsonSubscriber<BaseJson<String>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<String> value) {
                        PayPresenter.this.d.showOrderCreated(value.getData());
                    }
                });
    }

    /**
     * id is sent as its decimal string, and the constant "11" is passed between account and
     * amount. amount, already a String, goes through + "" unchanged unless it is null, which
     * becomes the text "null". The ExceptionalEntity data goes to showExceptionalInfo.
     */
    public void requestExceptional(String authored, long id, String money, String account, String amount, String note) {
        Observable<BaseJson<ExceptionalEntity>> orderInfoObservable =
                c.getExceptionalInfo(authored, id + "", money, account, "11", amount + "", note);
        orderInfoObservable.compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<ExceptionalEntity>>(errorHandler, d) {

                    @Override
                    public void onSuccess(BaseJson<ExceptionalEntity> value) {
                        PayPresenter.this.d.showExceptionalInfo(value.getData());
                    }

                });

    }

    /**
     * The four strings reach c.createWxChatOrder in order. The transformer's callback calls
     * showPaySuccess, while onSuccess hands the WxChatPayEntity to showWxChatPayInfo.
     */
    public void requestWxPay(String orderBody, String subject, String price, String priceAActual) {
        Observable<BaseJson<WxChatPayEntity>> baseJsonObservable =
                c.createWxChatOrder(orderBody, subject, price, priceAActual);
        baseJsonObservable.compose(RxUtils.applySchedulersWithAction(d, new RxUtils.ActionCallback() {
            @Override
            public void execute() {
                PayPresenter.this.d.showPaySuccess();
            }
        }))
                .subscribe(new JsonSubscriber<BaseJson<WxChatPayEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<WxChatPayEntity> value) {
                        PayPresenter.this.d.showWxChatPayInfo(value.getData());
                    }
                });
    }

    public void requestSeriesPay(String account, String courseId, String gid, String money, String payId, String payPassword,
                                 String nonceStr, String amount) {
        // Every argument but nonceStr goes through + "", which leaves a String as it is but turns
        // null into the text "null"; nonceStr is passed as given. The SeriesPayEntity data goes to
        // showSeriesPayInfo.
        Observable<BaseJson<SeriesPayEntity>> baseJsonObservable = c.createSeriesOrder(account + "", courseId + "",
                gid + "", money + "", payId + "", payPassword + "", nonceStr, amount + "");
        baseJsonObservable.compose(RxUtils.applySchedulers(d)).subscribe(new JsonSubscriber<BaseJson<SeriesPayEntity>>(errorHandler, d) {
            @Override
            public void onSuccess(BaseJson<SeriesPayEntity> value) {
                PayPresenter.this.d.showSeriesPayInfo(value.getData());
            }
        });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
