/*
 * Model for a live voice lesson's chat screen: it lists images and online users, sends, marks and
 * deletes messages, loads text and voice history, toggles silence flags, and uploads images. Every
 * method asks the repository manager for the LearningApi service and returns its Observable. Only
 * uploadChatImages does work of its own, building a multipart map before the call.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ChatContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SmallVoiceModel extends BaseModel implements ChatContract.ChatModel {
    private Gson gson;
    private Application application;

    public SmallVoiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Forwards lessionId to listPptImages and returns the list of strings as the server sends it.
     */
    @Override
    public Observable<BaseJson<List<String>>> getChatMembers(String lessionId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listPptImages(lessionId);
    }

    /**
     * lessionId and message go to markMessageRead in that order.
     */
    @Override
    public Observable<BaseJson<String>> sendChatMessage(String lessionId, String message) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).markMessageRead(lessionId, message);
    }

    /**
     * Sends the three strings to sendLiveMessage in order. StudentVoiceChatModel.sendMessage calls
     * the same endpoint.
     */
    @Override
    public Observable<BaseJson<String>> sendChatReply(String lessionId, String message, String userId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(lessionId, message, userId);
    }

    @Override
    public Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getVoiceHistory(String type, String lessionId, String userId, String voiceId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryVoiceMessages(type, lessionId, userId, voiceId);
    }

    /**
     * status is passed as a boolean, not a string, together with chatId and type.
     */
    @Override
    public Observable<BaseJson<String>> updateChatMute(String chatId, String type, boolean status) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).updateUserSilence(chatId, type, status);
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadChatImages(String lessionId, String extraStatus, boolean needSave, List<String> images) {
        // Two text parts are added first. images must not be null, because images.size() is read
        // directly. An empty list sends only those two parts.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("lessionId", RxUtils.toRequestBody(lessionId));
        params.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        // Each path becomes a file part keyed by its file name, built the same way as in
        // SettingModel. Two paths such as "a/1.jpg" and "b/1.jpg" produce the same key, so the
        // HashMap keeps only the later file, and the map does not preserve list order.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // needSave is sent as a separate argument, outside the part map.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).uploadLiveFile(params, needSave);
    }

    @Override
    public Observable<BaseJson<String>> setChatStatus(String type, boolean status) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).updateSilence(type, status);
    }

    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getOnlineUsers(String lessionId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonUserNames(lessionId);
    }

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessages(String type, String ppid, String userId, String voiceId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryMessages(type, ppid, userId, voiceId);
    }

    @Override
    public Observable<BaseJson<String>> deleteChatMessage(String voiceId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteLiveMessage(voiceId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
