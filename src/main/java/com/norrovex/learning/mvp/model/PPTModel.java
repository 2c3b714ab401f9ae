/*
 * Handles lesson documents for the slide contract: it lists, chooses and deletes documents, syncs
 * the current page and uploads slide images. Four of the methods pass their strings straight to
 * LearningApi. The upload first builds a multipart map before it calls uploadLiveFile. All of them
 * return the service Observable, so requests start only on subscription.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.PptContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PPTModel extends BaseModel implements PptContract.Model {
    private Gson gson;
    private Application application;

    public PPTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<TeacherPptEntitty>>> getPptList(String id) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .listLessonDocs(id);
    }

    @Override
    public Observable<BaseJson<String>> chooseDoc(String docId, String pptId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .chooseDoc(docId, pptId);
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadPptImages(String docId, String status, boolean firstLoad, List<String> photos) {
        // docId is sent as the "lessionId" part and status as "extraStatus". firstLoad goes to
        // uploadLiveFile beside the map, not inside it.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("lessionId", RxUtils.toRequestBody(docId));
        params.put("extraStatus", RxUtils.toRequestBody(status));
        // Each path becomes a multipart/form-data file part. An empty list sends only the two text
        // parts, and a null list throws NullPointerException at size(). Keys differ only by file
        // name, so a/1.png and b/1.png map to one key, and the map keeps only the later file.
        for (int i = 0; i < photos.size(); i++) {
            File file = new File(photos.get(i));
            // the key carries the file name into the multipart part header
            params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .uploadLiveFile(params, firstLoad);
    }

    @Override
    public Observable<BaseJson<String>> deleteLessonDoc(String docId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .deleteLessonDoc(docId);
    }

    @Override
    public Observable<BaseJson<String>> syncPage(String docId, String page) {
        // page stays a String and is passed with docId to syncPage.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .syncPage(docId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
