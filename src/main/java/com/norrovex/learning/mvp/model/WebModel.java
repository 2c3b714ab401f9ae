/*
 * Model behind the web screen contract; it adds no requests of its own and only keeps Gson and the
 * Application next to the inherited repository manager.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.WebContract;

public class WebModel extends BaseModel implements WebContract.Model {
    private Gson gson;
    private Application application;

    public WebModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Both references are cleared after the base cleanup, so they read as null after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
