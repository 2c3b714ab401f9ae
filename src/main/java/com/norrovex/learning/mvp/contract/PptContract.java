/*
 * Defines slide handling. The model lists a user's documents, chooses one for a course, uploads
 * image paths, deletes a document and syncs a page. The view is told when each step starts,
 * progresses, succeeds or fails.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CureenPptImgEntity;
import com.norrovex.learning.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PptContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showPpts(List<CureenPptImgEntity> data);

        void showPptLoadStart();

        void showPptLoadFailure();

        void showUploadStart();

        void showUploadProgress();

        void showUploadSuccess(UploadImgEntity data);

        void showUploadFailure();

        void showPptError();
        void showPptDeleted();
        void showPptPublished();
        void showPptUpdated();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        /**
         * Returns TeacherPptEntitty items, a different type from the CureenPptImgEntity list that
         * showPpts takes.
         */
        Observable<BaseJson<List<TeacherPptEntitty>>> getPptList(String userId);

        Observable<BaseJson<String>> chooseDoc(String userId, String courseId);

        /**
         * Has the same parameters as UploadImageContract's uploadImages.
         */
        Observable<BaseJson<UploadImgEntity>> uploadPptImages(String userId, String courseId, boolean replace, List<String> paths);

        Observable<BaseJson<String>> deleteLessonDoc(String id);

        Observable<BaseJson<String>> syncPage(String userId, String courseId);
    }

}
