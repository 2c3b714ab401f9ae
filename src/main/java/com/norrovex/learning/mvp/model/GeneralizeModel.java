/*
 * Retrieves a user's poster share records over a time window, one page at a time, through
 * LearningApi.listPosterShareItems. The returned Observable still carries the BaseJson wrapper
 * around the list. Gson and Application are kept from construction until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ShareContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ShareEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 推广人首页
 */
public class GeneralizeModel extends BaseModel implements ShareContract.ShareModel {
    private Gson gson;
    private Application application;

    public GeneralizeModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<ShareEntity>>> getShareRecords(String userId, String startTime, String endTime, String pageSize, String pageNum) {
        // The time bounds and paging values are strings forwarded in the order userId, startTime,
        // endTime, pageSize, pageNum. Nothing here validates the range or the page numbers.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listPosterShareItems(userId, startTime, endTime, pageSize, pageNum);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
