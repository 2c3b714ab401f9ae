/*
 * Builds one mixed list for a question from two requests run in sequence: answers first, then
 * recommended teachers. loadAnswers clears the shared list and stores the whole answer list as a
 * single entry of type 0. Only when the answer response succeeds does it start
 * loadRecommendTeachers, which appends one type-1 entry per teacher. The list and adapter come
 * from the caller, and each step ends with notifyDataSetChanged so the adapter redraws from the
 * shared list.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：加载回答和推荐老师，两个接口的数据放在同一列表中，用实体类的类型区分</p>
 */
public class TeacherAnswerPresenter extends BasePresenter<TeacherAnswerContract.QuestionModel2, TeacherAnswerContract.QuestionView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;
    private List<CourseRecommendedEntity> list;
    private AnswerQuestionAdapter adapter;

    public TeacherAnswerPresenter(TeacherAnswerContract.QuestionModel2 questionModel, TeacherAnswerContract.QuestionView questionView, List<CourseRecommendedEntity> list, AnswerQuestionAdapter adapter) {
        super(questionModel, questionView);
        this.list = list;
        this.adapter = adapter;
    }

    /**
     * 加载回答列表
     */
    public void loadAnswers(final String questionId) {
        // questionId is not sent with this request; it is only carried forward to the teacher
        // request.
        c.getAnswerQuestions()
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<List<AnswerQuestionEntity>>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<List<AnswerQuestionEntity>> answer) {
                        if (answer.isSuccess()) {
                            list.clear();
                            // All answers share one row: the answer list is wrapped as a single
                            // type-0 entry, so 5 answers still add only one entry.
                            list.add(new CourseRecommendedEntity(answer.getData(), 0));
                            adapter.notifyDataSetChanged();
                            // Starting the teacher request here keeps the answer row at index 0,
                            // ahead of the teacher rows. Calling loadRecommendTeachers on its own
                            // appends teachers to whatever the list already holds.
                            loadRecommendTeachers(questionId);
                        }
                    }
                });
    }

    @Override
    public void b() {
        // Runs super.b() first, then sets the four fields to null.
        super.b();
        errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }

    /**
     * Appends without clearing, so calling it twice for the same question adds each teacher twice.
     */
    public void loadRecommendTeachers(String questionId) {
        c.getRecommendTeachers(questionId)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<List<RecommendTeacherEntity>>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<List<RecommendTeacherEntity>> teach) {
                        if (teach.isSuccess()) {
                            List<RecommendTeacherEntity> data = teach.getData();
                            // Each teacher becomes its own type-1 entry after the answer entry. If
                            // the list held only the answer row, 3 teachers land at indexes 1 to
                            // 3.
                            for (int i = 0; i < data.size(); i++) {
                                list.add(new CourseRecommendedEntity(data.get(i), 1));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
