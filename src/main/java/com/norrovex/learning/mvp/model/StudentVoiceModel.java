/*
 * Serves the chat room's data calls by forwarding each contract method to one LearningApi
 * endpoint, obtained from the repository manager, and returning the Retrofit Observable for the
 * caller to subscribe to. Only uploadRoomImages does local work first: it builds a multipart map
 * from a lesson id, a status string and local photo paths, then calls uploadLiveFile. The Gson and
 * Application given to the constructor are kept until onDestroy clears them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ChatRoomContract;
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

public class StudentVoiceModel extends BaseModel implements ChatRoomContract.ChatRoomModel {
    private Gson gson;
    private Application application;

    public StudentVoiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<String>>> getRoomMembers(String info) {
        // Returns LearningApi.listPptImages for info, with no mapping of the reply.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listPptImages(info);
    }

    @Override
    public Observable<BaseJson<String>> getRoomInfo(String info, String info2) {
        // Maps straight to markMessageRead, passing info and then info2 in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).markMessageRead(info, info2);
    }

    @Override
    public Observable<BaseJson<String>> sendRoomMessage(String account,String info, String status) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendLiveMessage(account,info, status);
    }

    @Override
    public Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getRoomHistory(String studentAccount,String account,String info, String status) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryVoiceMessages(studentAccount,account,info, status);
    }

    /**
     * The map is filled in order: two text parts, then one file part per path in photos. With an
     * empty list only the two text parts are sent. The boolean info is not put in the map; it is
     * passed beside it to uploadLiveFile.
     */
    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadRoomImages(String lessonId, String extraStatus, boolean info, List<String> photos) {
        Map<String, RequestBody> parmas = new HashMap<>();
        //file是对应的key photo是图片路径
        parmas.put("lessionId", RxUtils.toRequestBody(lessonId));
        parmas.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        for (int i = 0; i < photos.size(); i++) {
            // The file is not read here; OkHttp opens it only when the request body is written, so
            // a missing path fails the request rather than this method.
            File file = new File(photos.get(i));
            // The key carries the file name so that a form-data header built from it names both
            // the part and the file; for the path /sdcard/a.jpg the key is file";filename="a.jpg.
            // Two paths that end in the same file name give the same key, and the HashMap keeps
            // only the later file.
            parmas.put("file\"" + ";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).uploadLiveFile(parmas, info);
    }

    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getRoomOnlineUsers(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonUserNames(lessonId);
    }

    @Override
    public Observable<BaseJson<Integer>> checkRoomStatus(String teacherAccount, String materialId,String lessonId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).concernTeacherRoom(teacherAccount,materialId,lessonId);
    }

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> getRoomMessages(String studentAccount,String account,String info, String status) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listHistoryMessages(studentAccount,account,info, status);
    }

    @Override
    public void onDestroy() {
        // BaseModel releases its own state first; the two references are then dropped, so the
        // model holds neither after it is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
