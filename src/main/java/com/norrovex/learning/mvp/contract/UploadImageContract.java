/*
 * Defines uploads. The model sends image paths for a user and course with a replace flag, or sends
 * one file with an fclass. The view is told of the start, the progress, the result or a failure.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UploadImageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void showUploadStart();

        void showUploadProgress();

        void showUploadResult(UploadImgEntity data);

        void showUploadFailure();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<UploadImgEntity>> uploadImages(String userId,String courseId,boolean replace,List<String> paths);

        /**
         * Returns a plain String result, unlike the UploadImgEntity that uploadImages returns.
         */
        Observable<BaseJson<String>> uploadFile(String userId, String fclass, String filePath);
    }

}
