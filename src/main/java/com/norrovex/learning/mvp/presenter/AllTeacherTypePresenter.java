/*
 * Builds one mixed list for an adapter from two requests made in order. loadQuestions clears the
 * list and adds a single entry wrapping all answer questions with row type 0. On success it then
 * calls loadTeacherTypes, which adds one entry of type 1 per teacher type and only then notifies
 * the adapter. The caller passes in the list and adapter, which are shared with the view.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.DetailsTeacherTypeEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AllTeacherTypePresenter extends BasePresenter<QuestionTypeContract.QuestionTypeModel, QuestionTypeContract.QuestionTypeView> {


    /**
     * These four fields are package-private, while the list and adapter below are private; the
     * constructor sets all of them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCacheManager;
    AppManager appManager;

    private List<CourseRecommendedEntity> courseItems;
    private AllTeacherTypeAdapter typeAdapter;

    public AllTeacherTypePresenter(QuestionTypeContract.QuestionTypeModel model, QuestionTypeContract.QuestionTypeView view,
                                   RxErrorHandler errorHandler, Application application, ImageLoader httpCacheManager,
                                   AppManager appManager, List<CourseRecommendedEntity> courseItems,
                                   AllTeacherTypeAdapter typeAdapter) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCacheManager = httpCacheManager;
        this.appManager = appManager;
        this.courseItems = courseItems;
        this.typeAdapter = typeAdapter;
    }

    public void loadQuestions(String typeId) {
        mModel.getAnswerQuestions().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<AnswerQuestionEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<AnswerQuestionEntity>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            courseItems.clear();
                            // The whole question list goes into one entry, so the questions occupy
                            // a single item at index 0 however many there are.
                            courseItems.add(new CourseRecommendedEntity(listBaseJson.getData(), 0));
                            // Chaining here keeps the question entry ahead of the teacher entries.
                            // A failed or unsuccessful question response stops the chain and
                            // leaves the list as it was.
                            loadTeacherTypes();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
        httpCacheManager = null;
        appManager = null;
    }

    public void loadTeacherTypes() {
        mModel.getTeacherTypes().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<DetailsTeacherTypeEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<DetailsTeacherTypeEntity>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            List<DetailsTeacherTypeEntity> teachers = listBaseJson.getData();
                            for (int i = 0; i < teachers.size(); i++) {
                                // Appends without clearing, so calling loadTeacherTypes on its own
                                // a second time repeats every teacher entry.
                                courseItems.add(new CourseRecommendedEntity(teachers.get(i), 1));
                            }
                            // The adapter is notified only here, so the cleared and refilled list
                            // reaches it in one update after both requests succeed.
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
