/*
 * Supplies the teacher list for TeacherListContract by delegating to LearningApi.listAllTeachers.
 * The other members only manage the injected Gson and Application references across the model's
 * life.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllTeacherModel extends BaseModel implements TeacherListContract.TeacherListModel {
private Gson gson;
        private Application application;

@Inject
public AllTeacherModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        }

        /**
         * Base teardown runs before the two references are cleared.
         */
        @Override
        public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
        }

    @Override
    public Observable<BaseJson<List<AllTeacherEntity>>> getTeacherList(String pageSize) {
        // pageSize is a String and is passed through unparsed, so the value is sent exactly as the
        // caller formats it.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listAllTeachers(pageSize);
    }
}
