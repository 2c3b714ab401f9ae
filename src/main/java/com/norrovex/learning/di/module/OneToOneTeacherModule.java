/*
 * Keeps the NoticeContract.View2 passed to its constructor and returns it from provideView();
 * bindModel() passes a OneToOneTeacherModel straight through as a NoticeContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.NoticeContract;
import com.norrovex.learning.mvp.model.OneToOneTeacherModel;

public class OneToOneTeacherModule {
    private NoticeContract.View2 view;

    public OneToOneTeacherModule(NoticeContract.View2 view) {
        this.view = view;
    }

    NoticeContract.View2 provideView(){
        return view;
    }

    NoticeContract.Model bindModel(OneToOneTeacherModel model){
        return model;
    }

}
