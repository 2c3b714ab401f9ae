/*
 * Handles comments. It pages through all comments for a numeric cid, deletes one comment by id and
 * saves a new one, each through a LearningApi call whose Observable comes back still wrapped in
 * BaseJson. The list query takes ints while save and delete take strings, so callers supply ids in
 * the matching type. Gson and Application are held until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.LeaveMessageContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 留言的model
 *
 */
public class MessageModel extends BaseModel implements LeaveMessageContract.Model {
    private Gson gson;
    private Application application;

    public MessageModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<LeaveMessageEntity>>> getLeaveMessages(int cid, int pageSize, int pageNum) {
        // cid, pageSize and pageNum are forwarded as ints in that order, with no bounds check.
        // Zero or negative values therefore reach the request as they are.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listAllComments(cid, pageSize, pageNum);
    }

    @Override
    public Observable<BaseJson<String>> deleteMessage(String msgId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteComment(msgId);
    }

    @Override
    public Observable<BaseJson<MessageEntity>> sendMessage(String userId, String cid, String message, String name,String isAnonymous, String classId) {
        // isAnonymous is passed as a String, not a boolean. All six values go to saveComment by
        // position in the parameter order shown, so swapping two Strings still compiles.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).saveComment(userId, cid, message, name, isAnonymous, classId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
