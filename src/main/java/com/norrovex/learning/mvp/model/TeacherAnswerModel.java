/*
 * Supplies the question-answer screen with two remote lists: the question course types, and the
 * teachers recommended for an account. Each list comes from a direct LearningApi call whose
 * Observable is returned without being subscribed. Gson and Application come in through the
 * constructor and are cleared in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model 层实现
 * ================================================
 */
public class TeacherAnswerModel extends BaseModel implements TeacherAnswerContract.QuestionModel2 {
    private Gson gson;
    private Application application;

    public TeacherAnswerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<List<AnswerQuestionEntity>>> getAnswerQuestions() {
        // The method takes no arguments and, despite its name, reads the getQuestionCourseTypes
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getQuestionCourseTypes();
    }

    @Override
    public Observable<BaseJson<List<RecommendTeacherEntity>>> getRecommendTeachers(String account) {
        // account is passed unchanged; this method does not check it for null or empty.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listRecommendTeachers(account);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
