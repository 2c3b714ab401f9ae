/*
 * Defines a question list. The model fetches a list of question entities for a user, a token, an
 * _id and recomendNum, all passed as Strings.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {
        void b(String message);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {
        /**
         * The list arrives inside BaseJson, unlike the unwrapped result of RecommendContract.
         */
        Observable<BaseJson<List<QuestionHomePageEntity>>> getQuestionList(String userId,String token,String _id, String recomendNum );
    }

}
