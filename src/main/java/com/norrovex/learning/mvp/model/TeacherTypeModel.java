/*
 * Lists recommended teachers by forwarding three string filters to
 * LearningApi.listRecommendTeachersByType and returning the Observable of RecommendTeacherEntity
 * lists without change.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;

import io.reactivex.Observable;

import java.util.List;

public class TeacherTypeModel extends BaseModel implements RecommendTeacherContract.RecommendTeacherModel {
    private Gson gson;
    private Application application;

    public TeacherTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<RecommendTeacherEntity>>> getRecommendTeacherList(String info, String info2, String info3) {
        // info, info2 and info3 keep their positions; swapping them here would change which
        // endpoint parameter each value fills.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listRecommendTeachersByType(info,info2,info3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
