/*
 * Image upload contract: the model sends local file paths with an upload type, a user id and a
 * multi-file flag, and the view has a show and hide pair for an uploading state plus a method that
 * displays the returned UploadImgEntity.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CoursewareContract {
    interface UploadImageView extends IView {

        void showUploading();

        void hideUploading();

        void showUploadResult(UploadImgEntity uploadImgEntity);
    }

    interface UploadImageModel extends IModel {
        /**
         * Files go in as path strings. One UploadImgEntity comes back even when isUploadMultiFile
         * is true.
         */
        Observable<BaseJson<UploadImgEntity>> uploadImage(String uploadType, String userId, boolean isUploadMultiFile, List<String> filePathList);
    }
}
