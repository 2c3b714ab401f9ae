/*
 * The model fetches two lists without arguments, one of AnswerQuestionEntity and one of
 * DetailsTeacherTypeEntity, each wrapped in BaseJson and returned as an RxJava Observable. The
 * view extends BaseView with a single method taking a string.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.DetailsTeacherTypeEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 类似这样定义的类就是Contract,作用就是管理V层和M层的接口,规范编写
 * 便于management
 * <p>
 */
public interface QuestionTypeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface QuestionTypeView extends BaseView {
        void b(String msg);
    }

    interface QuestionTypeModel extends IModel {
        Observable<BaseJson<List<AnswerQuestionEntity>>> getAnswerQuestions();

        Observable<BaseJson<List<DetailsTeacherTypeEntity>>> getTeacherTypes();
    }
}
