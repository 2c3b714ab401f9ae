/*
 * Submits a question in one of two ways. submitForm passes six strings to the wallet payment
 * endpoint. submitWithImages builds a multipart map of text fields and numbered file parts and
 * posts it to saveQuestion. Both return the service Observable, so nothing is sent until
 * subscription.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.SubmitContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuestionModel extends BaseModel implements SubmitContract.Model {
    private Gson gson;
    private Application application;

    public QuestionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> submitForm(String objName, String prePrice, String objId, String objType, String anonymous, String questionId) {
        // Passes the strings to payByWallet in the order received: objName, prePrice, objId,
        // objType, anonymous, questionId.
        return this.mRepositoryManager
                .obtainRetrofitService(LearningApi.class).payByWallet(objName, prePrice, objId, objType, anonymous, questionId);
    }

    @Override
    public Observable<BaseJson<String>> submitWithImages(String questionId, String objName, String prePrice, String objId, String objType,
                                                         List<String> images, List<String> video, List<String> voices) {
        // Text parts are keyed by server field, not by parameter name. questionId goes as
        // "content", objName as "price", prePrice as "anonymous", objId as "userId" and objType as
        // "toUserId".
        Map<String, RequestBody> params = new HashMap<>();
        params.put("content", RxUtils.toRequestBody(questionId));
        params.put("price", RxUtils.toRequestBody(objName));
        params.put("anonymous", RxUtils.toRequestBody(prePrice));
        params.put("userId", RxUtils.toRequestBody(objId));
        params.put("toUserId", RxUtils.toRequestBody(objType));

        // files are numbered across all three lists: images, then videos, then voices
        for (int i = 0; i < images.size(); i++) {
            // Each file part is paired with a "file<n>Type" part. With two images, one video and
            // one voice clip, file0 and file1 get type "1", file2 gets "2" and file3 gets "3".
            // Because the index is in the key, two files with the same name do not overwrite each
            // other.
            File file = new File(images.get(i));
            params.put("file" + i + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            params.put("file" + i + "Type", RxUtils.toRequestBody("1"));
        }

        for (int i = 0; i < video.size(); i++) {
            File file = new File(video.get(i));
            // Adding images.size() starts the video numbering right after the last image.
            params.put("file" + (images.size() + i) + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
            params.put("file" + (images.size() + i) + "Type", RxUtils.toRequestBody("2"));
        }
        for (int i = 0; i < voices.size(); i++) {
            File file = new File(voices.get(i));
            params.put("file" + (images.size() + video.size() + i) + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("voice/*"), file));
            params.put("file" + (images.size() + video.size() + i) + "Type", RxUtils.toRequestBody("3"));
        }
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .saveQuestion(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
