/*
 * Binds the leave-message screen. It stores the LeaveMessageView given at construction for
 * getView, and provideModel returns the CircleDetailsMessageModel it receives as the
 * LeaveMessageModel contract, with no copy or wrapper, so the caller and the presenter share one
 * object.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.learning.mvp.model.CircleDetailsMessageModel;

public class CircleDetailsMessageModule {
    private CircleDetailsMessageContract.LeaveMessageView view;

    /**
     * 构建CircleDetailsMessageModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CircleDetailsMessageModule(CircleDetailsMessageContract.LeaveMessageView view) {
        this.view = view;
    }

    CircleDetailsMessageContract.LeaveMessageModel provideModel(CircleDetailsMessageModel model) {
        return model;
    }

    CircleDetailsMessageContract.LeaveMessageView getView() {
        return this.view;
    }

}
