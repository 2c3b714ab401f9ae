/*
 * Model that loads the hot search tags. getSearchTags takes no input and returns the listHotTags
 * Observable from the repository manager's LearningApi service, so an empty tag list or an error
 * reaches the caller just as the server and Retrofit deliver it.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SearchTagEntity;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel extends BaseModel implements SearchTagContract.Model{
    private Gson gson;
    private Application application;

    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<SearchTagEntity>>> getSearchTags() {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHotTags();
    }

    /**
     * Clears the two references after the base cleanup, leaving no Application reference in this
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
