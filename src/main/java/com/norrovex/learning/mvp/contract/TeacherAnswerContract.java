package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 热点答疑页面相关接口契约类
 * ================================================
 */
public interface TeacherAnswerContract {
    //对于经常使用的关于UI的方法可以定义到QuestionView中，在逻辑层调用QuestionView的对应方法即可
    interface QuestionView extends BaseView {

    }


    //必须继承IModel
    interface QuestionModel2 extends IModel {
        //获取答疑课程列表
        Observable<BaseJson<List<AnswerQuestionEntity>>> getAnswerQuestions();

        //获取推荐讲师列表
        Observable<BaseJson<List<RecommendTeacherEntity>>> getRecommendTeachers(String userId);

    }
}
