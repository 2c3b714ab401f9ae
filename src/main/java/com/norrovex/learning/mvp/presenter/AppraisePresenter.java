/*
 * Fetches appraisals in two ways. loadAppraises and refreshAppraises request a page with retries
 * on the io scheduler: one shows the page or an empty view, and the other appends non-empty pages.
 * loadAppraiseList and loadAppraiseHistory request by q and type through applyResultTransformer:
 * one shows results or an empty view, and the other shows non-empty results as a page. All four
 * use a raw ErrorHandleSubscriber, so each onNext casts its Object to the type it expects, and
 * errors go to the shared handler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.AppraiseContract;
import com.norrovex.learning.mvp.model.entity.AppraiseEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AppraisePresenter extends BasePresenter<AppraiseContract.AppraiseModel2, AppraiseContract.AppraiseView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpCacheManager;
    private AppManager appManager;

    public AppraisePresenter(AppraiseContract.AppraiseModel2 model, AppraiseContract.AppraiseView view, RxErrorHandler errorHandler,
                             Application application, ImageLoader httpCacheManager, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCacheManager = httpCacheManager;
        this.appManager = appManager;
    }

    public void loadAppraises(int page, int pageSize) {
        // The chain is built by hand rather than through RxUtils. RetryWithDelay resubscribes
        // after errors, results are observed on the main thread, and bindToLifecycle ends the
        // stream when the view's lifecycle ends.
        mModel.getAppraisePage(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())//感觉失效了
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程处理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // At runtime this cast checks only the BaseJson class. A payload of
                        // another type fails here with ClassCastException, and wrong element types
                        // fail later, where the list is used.
                        handleAppraiseResult((BaseJson<List<AppraiseEntity>>) o);
                    }

                    public void handleAppraiseResult(BaseJson<List<AppraiseEntity>> listBaseJson) {
                        List<AppraiseEntity> list = listBaseJson.getData();
                        // Null and empty data are both treated as empty and shown with the empty
                        // view.
                        if (list == null || list.size() == 0) {
                            mRootView.showEmptyView();
                        } else {
                            mRootView.showAppraises(list);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        httpCacheManager = null;
        application = null;
    }

    public void refreshAppraises(int page, int pageSize) {
        mModel.getAppraisePage(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())//感觉失效了
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程处理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleAppraiseResult((BaseJson<List<AppraiseEntity>>) o);
                    }

                    public void handleAppraiseResult(BaseJson<List<AppraiseEntity>> listBaseJson) {
                        List<AppraiseEntity> list = listBaseJson.getData();
                        // Appends instead of replacing, and a null or empty page changes nothing,
                        // so reaching the end of the data leaves the current rows in place.
                        if (list != null && list.size() != 0) {
                            mRootView.appendAppraises(list);
                        }
                    }
                });
    }

    public void loadAppraiseList(int q, int type) {
        // q and type are sent as strings. onNext casts to a List rather than a BaseJson, so
        // applyResultTransformer is expected to unwrap the response before it arrives.
        mModel.getAppraiseList(q + "", type + "")
                .compose(RxUtils.applyResultTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleAppraiseList((List<AppraiseEntity>) o);
                    }

                    public void handleAppraiseList(List<AppraiseEntity> list) {
                        if (list == null || list.size() == 0) {
                            mRootView.showEmptyView();
                        } else {
                            mRootView.showSearchAppraises(list);
                        }
                    }
                });
    }

    public void loadAppraiseHistory(int q, int type) {
        // Same request as loadAppraiseList; only the result handling differs. Results are shown
        // through showAppraisePage, and an empty result is ignored instead of showing the empty
        // view.
        mModel.getAppraiseList(q + "", type + "")
                .compose(RxUtils.applyResultTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleAppraiseList((List<AppraiseEntity>) o);
                    }

                    public void handleAppraiseList(List<AppraiseEntity> list) {
                        if (list != null && list.size() != 0) {
                            mRootView.showAppraisePage(list);
                        }
                    }
                });
    }

}
