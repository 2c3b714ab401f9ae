/*
 * Sends two kinds of form to the server, an answer and a question with lists of images and videos,
 * and passes each reply to SubmitContract.View2. Both use a JsonSubscriber built with errorHandler
 * and the view. submitAnswer composes through RxUtils.applySchedulersWithAction, and
 * submitQuestion uses applySchedulers. onDestroy releases the injected collaborators.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.SubmitContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class QuestionPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public QuestionPresenter(SubmitContract.Model model, SubmitContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * questionId is sent as its decimal String, for example 1234 becomes "1234". The other five
     * fields go to submitForm unchanged.
     */
    public void submitAnswer(long questionId, String audio, String duration, String questioner, String phone, String answer){
        mModel.submitForm(questionId+"", audio, duration, questioner, phone, answer)
                .compose(RxUtils.applySchedulersWithAction(mRootView, new RxUtils.ActionCallback() {
                    @Override
                    public void execute() {
                    }
                }))
                .subscribe(new JsonSubscriber<BaseJson<String>>(errorHandler, mRootView) {
                    // The info text is forwarded whatever isSuccess reports, because this method
                    // does not check it.
                    @Override
                    public void onSuccess(BaseJson<String> value) {
                        // The payment's answer (its message) is passed on.
                        mRootView.showSubmitResult(value.getInfo());
                    }
                });
    }

    /**
     * The three lists are passed to submitWithImages as given. Their lengths are not compared
     * here.
     */
    public void submitQuestion(String questioner, String phone, String qType,
                               String qAudio, String audioLength,
                               List<String> qImages, List<String> imageIds,
                               List<String> videoUrls) {
        mModel.submitWithImages(questioner, phone, qType, qAudio, audioLength, qImages, imageIds, videoUrls)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<String>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<String> value) {
                        // Only a successful reply reaches the view, and the reply's data string is
                        // what it receives. A non-success reply is ignored in this method.
                        if(value.isSuccess()){
                            mRootView.showSubmitError(value.getData());
                        }
                    }
                });
    }

    /**
     * Calls the base teardown, then drops the four injected references.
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
