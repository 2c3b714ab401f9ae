/*
 * Uploads lesson courseware as one multipart request: two text parts for the lesson id and message
 * id, then one file part per path. All parts are collected in a map and passed with the add flag
 * to LearningApi.uploadLiveFile.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RequestBodyUtils;
import com.norrovex.learning.mvp.contract.CoursewareContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @类名: CoursewareModel
 * @描述: 直播课件
 */
@ActivityScope
public class CoursewareModel extends BaseModel implements CoursewareContract.UploadImageModel {
    private Gson gson;
    private Application application;

    @Inject
    public CoursewareModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadImage(String lessionId,
                                                             String msgId, boolean add, List<String> filePaths) {
        // The map is keyed by part name, so each part needs a unique key to survive.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("lessionId", RequestBodyUtils.toRequestBody(lessionId));
        // msgId is sent under the part name extraStatus.
        params.put("extraStatus", RequestBodyUtils.toRequestBody(msgId));
        // An empty list sends only the two text parts, and a null list throws NullPointerException
        // at size().
        for (int i = 0; i < filePaths.size(); i++) {
            // Only the file name, not its directory, goes into the key: for /sdcard/a.png the key
            // is file";filename="a.png. Two paths ending in the same name give the same key, so
            // the later file replaces the earlier one.
            File file = new File(filePaths.get(i));
            // 文件名拼入 key，作为 multipart 中该部分的 filename
            params.put("file\";filename=\"" + file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).uploadLiveFile(params, add);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
