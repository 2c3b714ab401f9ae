/*
 * Has no data calls of its own: it extends BaseModel with a null repository manager and only
 * clears its Gson and Application fields on destroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.TeacherDetailsTypeContract;

public class TeacherDetailsTypeModel extends BaseModel implements  TeacherDetailsTypeContract {
    private Gson gson;
    private Application application;

    /**
     * Because the constructor is protected, only subclasses or classes in this package can create
     * the model.
     */
    protected TeacherDetailsTypeModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
