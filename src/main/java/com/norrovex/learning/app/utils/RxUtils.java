/*
 * Builds RxJava transformers for MVP views. Each one subscribes upstream on the io scheduler,
 * retries failures with RetryWithDelay, runs a subscribe-time hook on the main thread, delivers
 * results on the main thread and binds the stream to the view's lifecycle. The variants differ
 * only in the hook: show loading, run a callback, show loading conditionally, or do nothing.
 * applyResultTransformer also unwraps BaseJson responses and hides loading when the stream
 * terminates. toRequestBody wraps strings as plain-text request bodies.
 */
package com.norrovex.learning.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 一些和 {@link Observable} 相关的工具方法
 */
public class RxUtils {

    /**
     * Shows the view's loading indicator when a subscriber attaches; this transformer never calls
     * hideLoading.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // Order matters here. The first subscribeOn puts the source on the io scheduler,
                // while the later subscribeOn(mainThread) is where the doOnSubscribe hook above it
                // runs, so view calls happen on the UI thread. retryWhen resubscribes only the
                // part above it, with RetryWithDelay given 3 retries and a 2-second delay, so the
                // hook does not rerun on retries. The final compose ends the stream with the
                // view's lifecycle.
                return observable.subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }


    /**
     * Same chain as applySchedulers, but runs the given callback instead of showing loading, on
     * the main thread when a subscriber attaches.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersWithAction(final IView view, final ActionCallback callback) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                callback.execute();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }

    /**
     * Hook run by applySchedulersWithAction once per downstream subscription, on the main thread.
     */
    public interface ActionCallback {
        public void execute();
    }


    /**
     * A showLoading of false makes this behave like applySchedulersSilent; the flag is captured
     * when the transformer is built.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersWithLoading(final IView view, final boolean showLoading) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if (showLoading) {
                                    view.showLoading();
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }

    /**
     * Null stays null; any other string becomes a text/plain request body.
     */
    public static RequestBody toRequestBody(String value) {
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Emits the value and completes, deferred until subscription. RxJava 2 emitters refuse null,
     * so a null data field reaches subscribers as a NullPointerException error rather than as an
     * item.
     */
    private static <T> Observable<T> just(final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * 静默处理，不显示加载提示
     */
    public static <T> ObservableTransformer<T, T> applySchedulersSilent(final IView view) {
        // Same chain as applySchedulers with an empty subscribe hook, so no loading indicator is
        // shown.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }

    /**
     * 将BaseJson<T>转换为<T>
     */
    public static <T> ObservableTransformer<BaseJson<T>, T> applyResultTransformer(final IView view) {
        // Status 1 means success and passes getData() on; any other status becomes a
        // ServerException carrying the status and info. Because flatMap sits above retryWhen, a
        // non-1 status is retried like a network error before it reaches the subscriber. Loading
        // is shown on subscribe and hidden in doAfterTerminate on the main thread, after either
        // completion or error.
        return new ObservableTransformer<BaseJson<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseJson<T>> observable) {
                return observable.flatMap(new Function<BaseJson<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseJson<T> json) throws Exception {
                        if (json.getStatus() == 1) {
                            return just(json.getData());
                        } else {
                            return Observable.error(new ServerException(json.getStatus(), json.getInfo()));
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                view.hideLoading();
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }


}
