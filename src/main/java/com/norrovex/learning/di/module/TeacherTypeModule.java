/*
 * Holds the RecommendTeacherView given at construction. It supplies that view, a pass-through
 * model, a fresh empty teacher list and an adapter wrapped around a supplied list, all through
 * package-private methods that the generated factories call.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.TeacherTypeModel;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherTypeModule {

    private RecommendTeacherContract.RecommendTeacherView view;

    public TeacherTypeModule(RecommendTeacherContract.RecommendTeacherView view) {
        this.view = view;
    }

    RecommendTeacherContract.RecommendTeacherModel provideModel(TeacherTypeModel model) {
        return model;
    }

    RecommendTeacherContract.RecommendTeacherView getView() {
        return view;
    }

    /**
     * Wraps whatever list it receives. The adapter gets that list object itself, not a copy made
     * here.
     */
    TeacherTypeAdapter provideTeacherTypeAdapter(List<RecommendTeacherEntity> list) {
        return new TeacherTypeAdapter(list);
    }

    /**
     * Returns a new empty ArrayList on every call, so any entries must be added by whoever holds
     * the list.
     */
    List<RecommendTeacherEntity> provideRecommendTeacherList() {
        return new ArrayList<>();
    }

}
