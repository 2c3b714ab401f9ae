/*
 * Covers the comment thread of an item: listing comments page by page, saving a new comment or
 * reply, and deleting one by id. Each method maps one-to-one onto a LearningApi call and returns
 * its Observable. The injected Gson and Application are only stored and released.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CircleDetailsMessageModel extends BaseModel implements CircleDetailsMessageContract.LeaveMessageModel {
    private Gson gson;
    private Application application;

    @Inject
    public CircleDetailsMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<LeaveMessageEntity>>> getLeaveMessages(int limit, int page,
                                                                           int lessionId) {
        // All three paging inputs are ints here, forwarded as listAllComments(limit, page,
        // lessionId).
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listAllComments(limit, page,
                lessionId);
    }

    @Override
    public Observable<BaseJson<MessageEntity>> sendMessage(String content, String limit, String parentType,String parentId,String replyType,String replyId) {
        // The six strings keep their order (content, limit, parentType, parentId, replyType,
        // replyId), so callers must supply them in exactly this sequence.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).saveComment(content, limit, parentType,parentId,replyType,replyId);
    }

    @Override
    public Observable<BaseJson<String>> deleteMessage(String id) {
        // The server's reply is typed as a String inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteComment(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
