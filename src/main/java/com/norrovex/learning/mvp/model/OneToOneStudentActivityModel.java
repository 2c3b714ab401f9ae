/*
 * A model for the history contract with no request methods of its own. It keeps the repository
 * manager through BaseModel, stores the injected Gson and Application, and nulls both in onDestroy
 * after the base teardown.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.HistoryContract;

public class OneToOneStudentActivityModel extends BaseModel implements HistoryContract.Model {
    private Gson gson;
    private Application application;

    public OneToOneStudentActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
