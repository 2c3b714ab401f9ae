/*
 * Keeps the view given at construction and supplies it, plus the CoursewareModel as its
 * UploadImageModel interface, to the two courseware factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CoursewareContract;
import com.norrovex.learning.mvp.model.CoursewareModel;

public class CoursewareModule {
    private CoursewareContract.UploadImageView view;

    /**
     * 构建CoursewareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CoursewareModule(CoursewareContract.UploadImageView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged, only widening its type.
     */
    CoursewareContract.UploadImageModel provideModel(CoursewareModel model) {
        return model;
    }

    CoursewareContract.UploadImageView provideView() {
        return this.view;
    }

}
