/*
 * Implements TextContract with no data calls. The protected constructor hands BaseModel a null
 * repository manager, and onDestroy only clears the two fields.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.TextContract;

public class TextModel extends BaseModel implements TextContract {
    private Gson gson;
    private Application application;

    protected TextModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
