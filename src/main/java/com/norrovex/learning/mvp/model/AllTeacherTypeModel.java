/*
 * Serves two parameterless lookups for QuestionTypeContract, teacher types and question course
 * types, each a direct call on the LearningApi service returned by the repository manager. The two
 * Observables are independent, so a presenter may subscribe to either or both in any order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.DetailsTeacherTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllTeacherTypeModel extends BaseModel implements QuestionTypeContract.QuestionTypeModel {
    private Gson gson;
    private Application application;

    @Inject
    public AllTeacherTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<DetailsTeacherTypeEntity>>> getTeacherTypes() {
        // The service is obtained from the repository manager on each call, and the list wrapped
        // in BaseJson is returned without any mapping.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getAllDetailsTeacherTypes();
    }

    @Override
    public Observable<BaseJson<List<AnswerQuestionEntity>>> getAnswerQuestions() {
        // Backed by getQuestionCourseTypes, with results typed as lists of AnswerQuestionEntity.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getQuestionCourseTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
