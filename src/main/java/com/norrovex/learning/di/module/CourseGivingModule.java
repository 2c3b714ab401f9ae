/*
 * Holds the view given at construction and supplies the parts of the giving-user screen: that
 * view, the model as its contract interface, an empty entity list, and an adapter built over a
 * list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.CourseGivingModel;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseGivingModule {
    /**
     * Set once in the constructor and returned as is by provideView; a null passed in makes
     * CourseGivingViewFactory throw.
     */
    private GivingUserContract.GivingUserView view;

    /**
     * 构建CourseGivingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseGivingModule(GivingUserContract.GivingUserView view) {
        this.view = view;
    }

    GivingUserContract.GivingUserModel provideModel(CourseGivingModel model) {
        return model;
    }

    GivingUserContract.GivingUserView provideView() {
        return this.view;
    }

    /**
     * Builds a new adapter around the given list on every call.
     */
    GivingUserAdapter provideAdapter(List<GivingUserEntity> list) {
        return new GivingUserAdapter(list);
    }

    /**
     * Starts empty, and is a new instance on every call.
     */
    List<GivingUserEntity> provideList() {
        return new ArrayList<>();
    }
}
