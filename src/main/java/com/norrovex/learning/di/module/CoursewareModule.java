package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UploadImageContract2;
import com.norrovex.learning.mvp.model.CoursewareModel;

/**
 * Binds the courseware upload screen: the view passed in, and CoursewareModel as UploadImageModel.
 */
public class CoursewareModule {
    private UploadImageContract2.UploadImageView view;

    /**
     * 构建CoursewareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CoursewareModule(UploadImageContract2.UploadImageView view) {
        this.view = view;
    }

    /**
     * This is a plain upcast of the concrete model.
     */
    UploadImageContract2.UploadImageModel provideModel(CoursewareModel model) {
        return model;
    }

    UploadImageContract2.UploadImageView provideView() {
        return this.view;
    }

}
