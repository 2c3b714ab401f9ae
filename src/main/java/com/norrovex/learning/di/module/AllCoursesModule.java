/*
 * Supplies the parts of the all-courses screen: the ClassHourContract view given at construction,
 * an injected AllCoursesModel re-typed as the contract's model, and an AllCoursesadapter built
 * over a data list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.AllCoursesModel;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;

import java.util.ArrayList;
import java.util.List;

public class AllCoursesModule {
    private ClassHourContract.View2 view;

    public AllCoursesModule(ClassHourContract.View2 view) {
        this.view = view;
    }

    ClassHourContract.Model provideAllCoursesModel(AllCoursesModel model) {
        return model;
    }

    ClassHourContract.View2 provideAllCoursesView() {
        return this.view;
    }


    /**
     * The adapter wraps whichever list it is given, and provideDataList makes a new empty
     * ArrayList on every call, so code that fills the list reaches the adapter only if the same
     * list instance is passed to both.
     */
    AllCoursesadapter provideAllCoursesAdapter(List<FindClassHourEntity.DataListBean> dataBeanList) {
        return new AllCoursesadapter(dataBeanList);
    }

    List<FindClassHourEntity.DataListBean> provideDataList() {
        return new ArrayList<>();
    }
}
