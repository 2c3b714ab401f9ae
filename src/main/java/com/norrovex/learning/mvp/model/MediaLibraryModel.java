/*
 * Handles uploads for the upload contract. uploadFile sends three ids to
 * LearningApi.sendLiveMessage. uploadImages builds a multipart map of two text fields plus one
 * part per image path, then passes it with the cover flag to uploadLiveFile. Both methods return
 * the BaseJson Observable unsubscribed, and Gson and Application are kept until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.UploadImageContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MediaLibraryModel extends BaseModel implements UploadImageContract.Model {
    private Gson gson;
    private Application application;

    public MediaLibraryModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> uploadFile(String lessonId, String partId, String mediaId) {
       return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(lessonId, partId, mediaId);
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadImages(String lessionId, String extraStatus, boolean cover, List<String> paths) {
        // The HashMap is keyed by part name. Two paths whose files share a name, such as a/x.jpg
        // and b/x.jpg, produce the same key, so the second replaces the first and only one of them
        // is uploaded.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("lessionId", RxUtils.toRequestBody(lessionId));
        // After these two text parts, the loop adds one part per path. An empty list sends only
        // lessionId and extraStatus, while a null list throws NullPointerException at paths.size()
        // before any request is built.
        params.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        // Multipart part name carries the file name for each uploaded image
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).uploadLiveFile(params, cover);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
