/*
 * Defines no requests and only implements VipCenterContract.Model. It keeps the injected Gson and
 * Application, and on destroy lets BaseModel release its state before setting both fields to null.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.VipCenterContract;

public class VipCenterModel extends BaseModel implements VipCenterContract.Model {
    private Gson gson;
    private Application application;

    public VipCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
