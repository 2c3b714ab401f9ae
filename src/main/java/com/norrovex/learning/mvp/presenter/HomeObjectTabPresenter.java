/*
 * Loads recommendation data through c.getRecommend and routes each reply to methods on d, in three
 * variants that differ only in how they react. Each load runs the request on the io scheduler,
 * retries failed requests after a delay, delivers results on the Android main thread, and records
 * its Disposable in listDisposables. b() disposes those pending loads before releasing the
 * references kept since construction, so earlier loads stop calling back once it has run.
 * loadRecommendList and loadRecommendMore send an empty content list to d.showEmptyState, while
 * loadRecommendContent passes every reply to d.showRecommendTopic.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.RecommendContract;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomeObjectTabPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Holds the Disposable of every load started here, so b() can cancel all of them at once.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    public HomeObjectTabPresenter(RecommendContract.Model model, RecommendContract.View2 rootView,
                                  RxErrorHandler handler,
                                  Application application,
                                  ImageLoader imageLoader,
                                  AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Calls d.e_() once when the load starts and d.b() once when it ends. An entity whose content
     * list is empty goes to d.showEmptyState instead of d.showRecommend.
     */
    public void loadRecommendList(String bindingId, String bindingType, String equipment, String type, String typeId) {
        // The first subscribeOn puts the request on the io scheduler. RetryWithDelay(3, 2)
        // resubscribes it up to 3 times, 2 seconds apart, so a request that keeps failing makes 4
        // attempts before the error reaches the subscriber. The later subscribeOn(mainThread) sits
        // below the first doOnSubscribe, so that callback runs on the main thread.
        c.getRecommend(bindingId, bindingType, equipment, type, typeId).
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs once per call, because retryWhen above resubscribes only the upstream
                    // and so retries do not repeat this callback.
                    d.e_();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after onComplete, after onError, or when
                    // listDisposables.clear() in b() disposes the subscription, so this runs on
                    // each of those ends.
                    d.b();
                })
                .doOnSubscribe(listDisposables::add)
                .subscribe(new ErrorHandleSubscriber<RecommentEntity>(errorHandler) {
                    @Override
                    public void onNext(RecommentEntity entity) {
                        handleRecommend(entity);
                    }

                    private void handleRecommend(RecommentEntity entity) {
                        // A content list with zero items is shown as the empty state rather than
                        // passed to d.showRecommend.
                        if (entity.getContent().size() != 0) {
                            d.showRecommend(entity);
                        } else {
                            d.showEmptyState();
                        }
                    }
                });
    }

    /**
     * Cancels running requests, calls super.b(), then drops the references taken in the
     * constructor.
     */
    @Override
    public void b() {
        // Disposing first stops every pending getRecommend subscription, so none of the onNext
        // callbacks in this class run afterwards. clear() rather than dispose() leaves the
        // container able to take new additions.
        listDisposables.clear();
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Uses the same fetch, retry and thread switching as loadRecommendList, but with no start or
     * finish callbacks on d and no empty check. Every reply, including one with no content, goes
     * to d.showRecommendTopic, and errors go only to the RxErrorHandler.
     */
    public void loadRecommendContent(String bindingId, String bindingType, String equipment, String types, String typeId) {
        c.getRecommend(bindingId, bindingType, equipment, types, typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(listDisposables::add)
                .subscribe(new ErrorHandleSubscriber<RecommentEntity>(errorHandler) {
                               @Override
                               public void onNext(RecommentEntity entity) {
                                   handleRecommend(entity);
                               }

                               private void handleRecommend(RecommentEntity entity) {
                                   d.showRecommendTopic(entity);
                               }
                           }

                );
    }

    /**
     * Unlike loadRecommendList, a final error after the retries also ends in d.showEmptyState, so
     * the view sees the empty state both for an empty content list and for a failed request.
     */
    public void loadRecommendMore(String bindingId, String bindingType, String equipment, String types, String typeId) {
        c.getRecommend(bindingId, bindingType, equipment, types, typeId).
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(listDisposables::add)
                .subscribe(new ErrorHandleSubscriber<RecommentEntity>(errorHandler) {
                    @Override
                    public void onNext(RecommentEntity entity) {
                        handleRecommend(entity);
                    }

                    private void handleRecommend(RecommentEntity entity) {
                        if (entity.getContent().size() != 0) {
                            d.showRecommendDetail(entity);
                        } else {
                            d.showEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler first, and the
                        // empty state is shown afterwards.
                        super.onError(t);
                        d.showEmptyState();
                    }
                });

    }

}
