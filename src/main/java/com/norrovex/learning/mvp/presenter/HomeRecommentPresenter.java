/*
 * Fetches recommendations through c.getRecommend for two view needs and forwards the results to d.
 * Both loads run the request on the io scheduler with delayed retries, deliver on the main thread,
 * and put their Disposable into the shared disposables container. b() clears that container before
 * dropping its references. loadRecommendList shows and hides loading around the request and passes
 * every entity to d.showRecommend. loadRecommendContent has no loading callbacks and turns an
 * empty content list or a final error into d.showEmptyState.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.RecommendDetailContract;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomeRecommentPresenter extends BasePresenter<RecommendDetailContract.Model, RecommendDetailContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Collects the Disposable of each pending getRecommend subscription. It is cleared in b() so
     * replies that arrive later are not delivered.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HomeRecommentPresenter(RecommendDetailContract.Model model, RecommendDetailContract.View2 rootView,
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
     * Up to 3 retries spaced 2 seconds apart. d.showLoading() fires once per call, and d.hideLoading() fires once
     * when the pipeline ends or is disposed.
     */
    public void loadRecommendList(String bindingId, String bindingType, String equipment, String type, String typeId) {
        c.getRecommend(bindingId, bindingType, equipment, type, typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) after this operator makes showLoading run on the
                    // main thread even though the request itself runs on io.
                    d.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    d.hideLoading();
                })
                .doOnSubscribe(disposables::add)
                .subscribe(new ErrorHandleSubscriber<RecommentEntity>(errorHandler) {
                    @Override
                    public void onNext(RecommentEntity entity) {
                        handleRecommend(entity);
                    }

                    private void handleRecommend(RecommentEntity entity) {
                        // There is no empty check here: an entity with an empty content list still
                        // goes to d.showRecommend.
                        d.showRecommend(entity);
                    }
				});

    }

    @Override
    public void b() {
        // Disposing before super.b() stops pending loads. clear() rather than dispose() keeps the
        // container usable, so a Disposable added later is not disposed immediately.
        disposables.clear();
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Uses the same fetch pipeline as loadRecommendList, minus the loading callbacks.
     */
    public void loadRecommendContent(String bindingId, String bindingType, String equipment, String types, String typeId) {
        c.getRecommend(bindingId, bindingType, equipment, types, typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new ErrorHandleSubscriber<RecommentEntity>(errorHandler) {
                               @Override
                               public void onNext(RecommentEntity entity) {
                                   handleRecommend(entity);
                               }

                               private void handleRecommend(RecommentEntity entity) {
                                   // Zero items in the content list are handled like a failure,
                                   // and both end in d.showEmptyState. Any other count goes to
                                   // d.showRecommendDetail.
                                   if (entity.getContent().size() != 0) {
                                       d.showRecommendDetail(entity);
                                   } else {
                                       d.showEmptyState();
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // The RxErrorHandler receives the error first, then the view
                                   // switches to its empty state.
                                   super.onError(t);
                                   d.showEmptyState();
                               }

                           }

                );
    }
}
