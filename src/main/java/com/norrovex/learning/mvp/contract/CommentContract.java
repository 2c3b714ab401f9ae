/*
 * Defines comment loading and posting. The model fetches a page of comments for a course and adds
 * one comment. The view shows the list, a load failure message, or the outcome of adding.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CommentContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {
        void showCommentFailure();
        void onLoadFailed(String message);
        void showComments(List<PointPlayCommentsEntity> data);

        void showCommentSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        /**
         * pageIndex is a String, so callers must format the page number before the call.
         */
        Observable<BaseJson<List<PointPlayCommentsEntity>>> getComments(String courseId, String pageIndex);

        Observable<BaseJson<PointPlayCommentsEntity>> addComment(String courseId, String userId, String text, String token, String flag,String id);
    }

}
