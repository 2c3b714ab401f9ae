/*
 * Backs the voice message screen with LearningApi calls that delete, like and send live messages,
 * mark them read, load voice history and upload images. All methods except uploadVoiceImages
 * forward their arguments unchanged and return the Retrofit Observable. The upload first builds a
 * multipart map from local file paths, the same way StudentVoiceModel.uploadRoomImages does. Gson
 * and Application are held until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VoiceChatModel extends BaseModel implements VoiceMessageContract.VoiceMessageModel {
    private Gson gson;
    private Application application;

    public VoiceChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }



    @Override
    public Observable<BaseJson<String>> deleteLiveMessage(String info) {
        // Sent as LearningApi.deleteLiveMessage, with info as is.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteLiveMessage(info);
    }

    @Override
    public Observable<BaseJson<String>> likeLiveMessage(String account, String info) {
        // Sent as LearningApi.likeLiveMessage, with account and info in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).likeLiveMessage(account,info);
    }

    @Override
    public Observable<BaseJson<String>> sendVoiceMessage(String studentAccount,String account, String info) {
        // The three strings go to sendLiveMessage in order, so studentAccount fills the first
        // slot, which TeacherDiscussionModel.sendLiveMessage fills with account.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(studentAccount,account,info);
    }

    @Override
    public Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getVoiceMessageHistory(String studentAccount,String account,String info, String status) {
        // Arguments are forwarded in order to listHistoryVoiceMessages, the endpoint that
        // StudentVoiceModel.getRoomHistory also uses.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryVoiceMessages(studentAccount,account,info, status);
    }
    /**
     * With an empty photos list only lessionId and extraStatus are sent; info is passed to
     * uploadLiveFile beside the map.
     */
    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadVoiceImages(String lessonId, String extraStatus, boolean info, List<String> photos) {
        Map<String, RequestBody> parmas = new HashMap<>();
        //file是对应的key photo是图片路径
        parmas.put("lessionId", RxUtils.toRequestBody(lessonId));
        parmas.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        for (int i = 0; i < photos.size(); i++) {
            // The path is not opened here; OkHttp reads the file only when the body is written, so
            // a missing file fails the request later.
            File file = new File(photos.get(i));
            // For the path /sdcard/b.png the key is file";filename="b.png, so a header built from
            // it names both the part and its file. Paths that end in the same file name collide in
            // the HashMap, and only the last one is kept.
            parmas.put("file\"" + ";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).uploadLiveFile(parmas, info);
    }

    @Override
    public Observable<BaseJson<String>> markMessageRead(String lessonId, String sid) {
        // Sent as LearningApi.markMessageRead, with lessonId and sid in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).markMessageRead(lessonId,sid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
