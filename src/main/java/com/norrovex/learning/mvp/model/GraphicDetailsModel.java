/*
 * Gives GenericContract a model with no requests of its own. The constructor hands the repository
 * manager to BaseModel and keeps Gson and Application, and onDestroy runs the base teardown before
 * dropping both references.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.GenericContract;

/**
 *  图文详情.
 *
 */

public class GraphicDetailsModel extends BaseModel implements GenericContract.Model {

    private Gson gson;
    private Application application;

    public GraphicDetailsModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
