/*
 * Model that fetches a list of strings for the student slide view. getStringList hands its three
 * parameters, in order, to listHistoryDrawMessages and returns that Observable unmodified, so the
 * meaning of each parameter is set by that API call.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.StringListContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public class StuPPTModel extends BaseModel implements StringListContract.StringListModel {
    private Gson gson;
    private Application application;

    public StuPPTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<String>>> getStringList(String param1, String param2, String param3) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryDrawMessages(param1,param2,param3);
    }

    /**
     * Clears gson and application after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
