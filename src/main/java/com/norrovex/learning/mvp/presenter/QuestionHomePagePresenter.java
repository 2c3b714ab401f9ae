/*
 * Fetches a page of questions and appends them to a list it shares with a QuestionAdapter, then
 * tells the adapter to redraw. Both the list and the adapter are injected, so the presenter writes
 * into the same list instance the adapter reads from. requestData never clears that list, so each
 * call adds to whatever is already there.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class QuestionHomePagePresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    /**
     * This is the same instance the adapter displays. It is only appended to here, never cleared
     * or replaced.
     */
    private List<QuestionHomePageEntity> questions;
    private QuestionAdapter adapter;

    public QuestionHomePagePresenter(QuestionContract.Model model, QuestionContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader, List<QuestionHomePageEntity> questions, QuestionAdapter adapter) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.questions = questions;
        this.adapter = adapter;
    }

    /**
     * All four paging arguments are Strings and are passed to getQuestionList unchanged.
     */
    public void requestData(String page, String pageSize, String type, String keyword){
        mModel.getQuestionList(page, pageSize, type, keyword)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<QuestionHomePageEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<QuestionHomePageEntity>> value) {
                        // On success the page is appended and the adapter is notified afterwards,
                        // so it sees the new size. For example, 10 existing items plus a page of
                        // 10 gives 20. A non-success reply leaves the list and the adapter
                        // untouched.
                        if(value.isSuccess()){
                            questions.addAll(value.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Clears the four injected collaborators. The questions list and adapter stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
