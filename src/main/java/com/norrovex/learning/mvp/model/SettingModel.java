/*
 * Model for the startup and settings flow: it fetches app version info and uploads the user's
 * profile. getAppLoadInfo is a plain pass-through. loginUser builds a multipart map of text fields
 * plus one image file and sends it to updateUserInfo.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingModel extends BaseModel implements StartupLoginContract.StartupLoginModel {
    private Gson gson;
    private Application application;

    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<AppLoadEntity>> getAppLoadInfo(String userId, String school_id) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getAppVersion(userId,school_id);
    }

    @Override
    public Observable<BaseJson<User>> loginUser(String userId, String nickName, String imgPath, String sex, String birthday, String province, String city, String area, String skill, String comment) {
        // Each text field becomes its own RequestBody under a fixed key. imgPath is not sent as
        // text, only as the file part below.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("id", RxUtils.toRequestBody(userId));
        params.put("nickName", RxUtils.toRequestBody(nickName));
        params.put("sex", RxUtils.toRequestBody(sex));
        params.put("birthday", RxUtils.toRequestBody(birthday));
        params.put("province", RxUtils.toRequestBody(province));
        params.put("city", RxUtils.toRequestBody(city));
        params.put("area", RxUtils.toRequestBody(area));
        params.put("skill", RxUtils.toRequestBody(skill));
        params.put("comment", RxUtils.toRequestBody(comment));

        // new File throws NullPointerException when imgPath is null. A path to a missing file is
        // not checked here, and OkHttp reads the file only when the body is written.
        File file = new File(imgPath);
        // The key puts the file name inside the part name. For imgPath "/sdcard/pic/avatar.jpg",
        // getName gives "avatar.jpg" and the key becomes file";filename="avatar.jpg, which a part
        // map wraps in quotes as name="file";filename="avatar.jpg".
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

        return mRepositoryManager.obtainRetrofitService(LearningApi.class).updateUserInfo(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
