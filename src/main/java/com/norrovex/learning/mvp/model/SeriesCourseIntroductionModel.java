/*
 * Model with no server calls. The protected constructor hands null to BaseModel, so the model has
 * no repository manager, and onDestroy only clears two package-visible fields.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.PlainModelContract;

public class SeriesCourseIntroductionModel extends BaseModel implements PlainModelContract {
    Gson gson;

    Application application;

    protected SeriesCourseIntroductionModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
