/*
 * Model that makes no server calls. The constructor passes the repository manager to BaseModel and
 * stores Gson and Application; onDestroy clears those two after the base cleanup.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.EmptyContractB;

public class StudentLiveModel extends BaseModel implements EmptyContractB.EmptyModelB {
    private Gson gson;
    private Application application;

    public StudentLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
