/*
 * Posts comments and pages through a comment list, keeping the loaded comments in the list given
 * at construction and the next page number in pageIndex. submitComment chains the post into a
 * reload of page one and replaces the list with that page. loadComments either restarts at page
 * one or appends the next page, and tells commentsAdapter whether more pages remain. Both methods
 * share pageIndex, so a submit resets paging for later loadComments calls.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PointPlayerCommentsPresenter extends BasePresenter<CommentContract.Model, CommentContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    private PointPlayCommentsAdapter commentsAdapter;
    /**
     * Changed in place by clear and addAll and never reassigned after the constructor, so any
     * holder of the same list object sees the updates.
     */
    private List<PointPlayCommentsEntity> comments;
    /**
     * Page to request next: starts at 1, goes back to 1 on refresh or after a post, and advances
     * only when a page returns more than 8 items.
     */
    private int pageIndex = 1;

    public PointPlayerCommentsPresenter(CommentContract.Model model, CommentContract.View2 rootView, RxErrorHandler errorHandler,
                                        Application application, ImageLoader repositoryManager,
                                        AppManager imageLoader, PointPlayCommentsAdapter commentsAdapter,
                                        List<PointPlayCommentsEntity> comments) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.commentsAdapter = commentsAdapter;
        this.comments = comments;
    }

    /**
     * Posts the comment with commentId, then reloads page one for studentId whether or not the
     * post was accepted. The reload result replaces comments and goes to showComments.
     */
    public void submitComment(String commentId, String studentId, String courseGid, String s, String account, String userName) {
        Observable<BaseJson<PointPlayCommentsEntity>> jsonObservable =
                c.addComment(commentId, studentId, courseGid, s, account, userName);
        // The first observeOn(mainThread) lets doOnNext call the view on the main thread; the next
        // observeOn(io) moves the flatMap, and so the reload request, back off it.
        jsonObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseJson<PointPlayCommentsEntity>>() {

                    // Fires for every response to the post, before the reload starts; only an
                    // accepted post counts as a success.
                    @Override
                    public void accept(BaseJson<PointPlayCommentsEntity> pointPlayCommentsEntityBaseJson) throws Exception {
                        if (pointPlayCommentsEntityBaseJson.isSuccess())
                            PointPlayerCommentsPresenter.this.d.showCommentSuccess();
                    }
                }).observeOn(Schedulers.io())
                // after posting, reload the first page of comments
                .flatMap(new Function<BaseJson<PointPlayCommentsEntity>, ObservableSource<BaseJson<List<PointPlayCommentsEntity>>>>() {

                    @Override
                    public ObservableSource<BaseJson<List<PointPlayCommentsEntity>>> apply(BaseJson<PointPlayCommentsEntity> pointPlayCommentsEntityBaseJson) throws Exception {
                        // pageIndex is written here on an io thread, so "1" is the page sent with
                        // studentId.
                        pageIndex = 1;
                        return PointPlayerCommentsPresenter.this.c.getComments(studentId + "", pageIndex + "");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<PointPlayCommentsEntity>> value) {
                        handleResponse(value);
                    }

                    private void handleResponse(BaseJson<List<PointPlayCommentsEntity>> value) {
                        // Clearing before adding leaves the list holding only the reloaded first
                        // page.
                        comments.clear();
                        comments.addAll(value.getData());
                        PointPlayerCommentsPresenter.this.d.showComments(value.getData());
                    }
                });
    }

    /**
     * refresh resets pageIndex to 1 and is also passed to RxUtils.applySchedulersWithLoading(d,
     * refresh). The page requested is pageIndex at call time, sent as its decimal string.
     */
    public void loadComments(String commentId, boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        Observable<BaseJson<List<PointPlayCommentsEntity>>> commentsEntityObservable =
                c.getComments(commentId, pageIndex + "");
        commentsEntityObservable.compose(RxUtils.applySchedulersWithLoading(d, refresh))
                .subscribe(new JsonSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(errorHandler, d) {


                    @Override
                    public void onSuccess(BaseJson<List<PointPlayCommentsEntity>> listBaseJson) {
                        // Both branches share the page rule: more than 8 items calls
                        // loadMoreComplete and increments pageIndex, while 8 or fewer, including
                        // none, calls loadMoreEnd and leaves it. E.g. a refresh returning 10 sets
                        // pageIndex to 2; a next call returning 5 appends them, ends loading and
                        // keeps 2.
                        if (refresh) {
                            comments.clear();
                            comments.addAll(listBaseJson.getData());
                            if (listBaseJson.getData().size() <= 8) {
                                commentsAdapter.loadMoreEnd();
                            } else {
                                commentsAdapter.loadMoreComplete();
                                pageIndex++;
                            }
                        } else {
                            // Without refresh the new page goes after what comments already holds.
                            comments.addAll(listBaseJson.getData());
                            if (listBaseJson.getData().size() <= 8) {
                                commentsAdapter.loadMoreEnd();
                            } else {
                                commentsAdapter.loadMoreComplete();
                                pageIndex++;
                            }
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
}
