/*
 * Backs AdContract with a model whose constructor takes only the repository manager. It declares
 * package-private gson and application fields, which onDestroy nulls after the base teardown.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.AdContract;

/**
 * ================================================
 * 热点 Model
 * ================================================
 */

public class HotSpotModel extends BaseModel implements AdContract.Model {

   Gson gson;
    Application application;

    public HotSpotModel(IRepositoryManager repositoryManage) {
        super(repositoryManage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
