/*
 * Loads a person's home page and a follow count and passes them to methods on d. fetchHomePage is
 * the full load: it goes through RxUtils.applySchedulers(d), calls hideLoading after showing data,
 * and reports empty data and non-success info. refreshHomePage makes the same c.getPersonHomePage
 * call but sets its own threads, binds through RxLifecycleUtils.bindToLifecycle(d), and reacts
 * only to data or to a non-success result. fetchHomePageCount uses the same manual threading and
 * reports the count only on success, and stream errors in all three go to errorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PersonHomePageEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PersonalHomePagePresenter extends BasePresenter<PersonHomeContract.Model, PersonHomeContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public PersonalHomePagePresenter(PersonHomeContract.Model model, PersonHomeContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * type comes first here and is also sent first to c.getFollowCount, each number as a decimal
     * string (type 2 and authored 10 become "2" and "10"). A non-success result triggers no view
     * call.
     */
    public void fetchHomePageCount(int type, long authored, long authored2) {
        Observable<BaseJson<Integer>> commentCountObservable = c.getFollowCount(type + "", authored + "", authored2 + "");
        // The inner subscribeOn(io) decides where the request is subscribed; the outer
        // subscribeOn(mainThread) only moves the subscribe call itself, and observeOn(mainThread)
        // delivers the result on the main thread.
        commentCountObservable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> value) {
                        handleResponse(value);
                    }

                    private void handleResponse(BaseJson<Integer> value) {
                        if (value.isSuccess()) {
                            PersonalHomePagePresenter.this.d.showFollowCount(value.getData());
                        }
                    }
                });
    }

    /**
     * Unlike fetchHomePageCount, authored comes first and type second, matching the order sent to
     * c.getPersonHomePage. A success with data calls showPersonHome and then hideLoading, a
     * success with null data calls showEmpty, and a non-success passes getInfo() to showError.
     */
    public void fetchHomePage(long authored, int type, long authored2) {
        Observable<BaseJson<PersonHomePageEntity>> homePageEntityObservable = c.getPersonHomePage(authored + "", type + "", authored2 + "");
        homePageEntityObservable.compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonHomePageEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonHomePageEntity> value) {
                        handleResponse(value);
                    }

                    private void handleResponse(BaseJson<PersonHomePageEntity> value) {
                        if (value.isSuccess()) {
                            if (value.getData() != null) {
                                PersonalHomePagePresenter.this.d.showPersonHome(value.getData());
                                PersonalHomePagePresenter.this.d.hideLoading();
                            } else {
                                PersonalHomePagePresenter.this.d.showEmpty();
                            }
                        } else {
                            PersonalHomePagePresenter.this.d.showError(value.getInfo());
                        }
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

    /**
     * Same request as fetchHomePage, but nothing calls hideLoading and a success with null data
     * shows nothing; a non-success still passes getInfo() to showError. Threads are set here
     * rather than through RxUtils, as in fetchHomePageCount.
     */
    public void refreshHomePage(long authored, int type, long authored2) {
        Observable<BaseJson<PersonHomePageEntity>> homePageEntityObservable = c.getPersonHomePage(authored + "", type + "", authored2 + "");
        homePageEntityObservable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonHomePageEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonHomePageEntity> value) {
                        handleResponse(value);
                    }

                    private void handleResponse(BaseJson<PersonHomePageEntity> value) {
                        if (value.isSuccess()) {
                            if (value.getData() != null) {
                                PersonalHomePagePresenter.this.d.showPersonHome(value.getData());
                            }
                        } else {
                            PersonalHomePagePresenter.this.d.showError(value.getInfo());
                        }
                    }
                });
    }
}
