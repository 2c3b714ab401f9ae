/*
 * Sends three account requests with RxJava: a verify-code send, a password reset and a verify-code
 * check. Each one subscribes with an ErrorHandleSubscriber built from errorHandler and reports its
 * reply by calling methods on d. The call runs on the io scheduler, and replies are handled on the
 * Android main thread. uploadPassword alone retries and parses a raw body by hand; the other two
 * read the success flag of a BaseJson wrapper. b() clears the stored references after the
 * superclass's b(), so request methods must be called before it.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.mvp.contract.AccountContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UploadPasswordPresenter extends BasePresenter<AccountContract.AccountModel, AccountContract.AccountView> {
    /**
     * Read each time a request builds its subscriber, so a subscriber keeps its own reference even
     * after b() clears this field.
     */
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    /**
     * Hands the first two arguments to BasePresenter and keeps the rest in fields until b() sets
     * them to null.
     */
    public UploadPasswordPresenter(AccountContract.AccountModel accountModel, AccountContract.AccountView accountView,
                                   RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(accountModel, accountView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.extraManager = extraManager;
    }

    /**
     * account + "" turns a null account into the text "null" instead of failing here.
     */
    public void verifyPassword(String account, String password) {
        // The subscribeOn nearest the source decides where the call is made, so it runs on io.
        // Transport failures never reach onNext; they go to errorHandler.
        c.sendVerifyCode(account + "", password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新 ui
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        // Only the wrapper's flag is checked. On success the data is ignored, and
                        // on failure the server's info text is shown.
                        if (result.isSuccess()) {
                            d.hideAccountLoading();
                        } else {
                            d.showAccountMessage(result.getInfo());
                        }
                    }
                });
    }

    /**
     * Reads the reply as a raw ResponseBody instead of a BaseJson wrapper, so success, data and
     * info are pulled out by hand. A request that still fails after its retries goes to
     * errorHandler, and onNext is never called.
     */
    public void uploadPassword(String adminId, String file, String token) {
        // doOnSubscribe sits between subscribeOn(io) and subscribeOn(mainThread), so
        // e_() runs on the main thread and the request runs on io. Because retryWhen
        // is above it, each retry resubscribes only upstream, and the loading call happens once.
        c.resetPassword(adminId, file, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 错误重试，重试3次，每次间隔2秒
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        d.e_();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() { // 当事件队列终止的时候会回调该方法, 对应场景有 #调用onComplete 和 #调用onError
                    @Override
                    public void run() throws Exception {
                        d.b();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody result) {
                        try {
                            // ResponseBody.string() consumes the body, so it can be read only
                            // once. A missing "success", "data" or "info" key makes JSONObject
                            // throw, and the catch then passes the error to the view.
                            JSONObject resultObj = new JSONObject(result.string());
                            boolean success = resultObj.getBoolean("success");
                            if (success) {
                                // The data value is taken as JSON text and given to Gson, which
                                // maps its fields onto User.
                                String data = resultObj.getString("data");
                                Gson gson = new Gson();
                                User user = gson.fromJson(data, User.class);
                                d.showAccountInfo(user);
                            } else {
                                d.showAccountError(resultObj.getString("info"));
                            }
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                            // e.toString() gives the exception's class name followed by its
                            // message, and the view shows that text.
                            d.showAccountError(e.toString());
                        }
                    }
                });
    }

    /**
     * id and token get + "" so a null becomes "null". accountName is never sent; on a true flag it
     * is only passed back, with id and token, to showAccountResult, and a false flag shows the
     * info text.
     */
    public void submitPasswordChange(String id, String token, String password, String accountName) {
        c.checkVerifyCode(id+"", token+"", password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新 ui
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            d.showAccountResult(id, accountName, token);
                        } else {
                            d.showAccountMessage(result.getInfo());
                        }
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
