/*
 * Drives a topic's voice chat screen. Each public method sends one request through the injected
 * ChatContract model and, on a successful reply, either calls the view or updates one of the
 * injected list and adapter pairs. The presenter writes to the lists and then notifies the
 * matching adapter, so each adapter must be bound to the same list instance it was given with.
 * voiceHistoryPage and chatHistoryPage hold the next page for the two history loaders. The current
 * user is read from the local database once at construction and is used to leave that user out of
 * the online list.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ChatContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SmallVoicePresenter extends BasePresenter<ChatContract.ChatModel, ChatContract.ChatView> {
    /**
     * Next page number sent by loadVoiceHistory. It starts at 1, grows by one after each
     * successful reply, empty pages included, and is never reset here.
     */
    private int voiceHistoryPage = 1;
    /**
     * Next page number sent by loadChatHistory. It advances only after a whole page has been
     * parsed and applied.
     */
    private int chatHistoryPage = 1;
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private TearchHistoryVoiceMSgAdapter voiceHistoryAdapter;
    private List<HistoryVoiceMsgEntity> voiceHistoryList;
    private AppManager appManager;
    private Gson gson;
    private final User currentUser;

    private RecyclerDanMuAdapter danMuAdapter;
    /**
     * Backing list of danMuAdapter. loadChatHistory puts each page, reversed, at its front.
     */
    private List<HistoryMsgEntity> chatHistoryList;

    private TeacherVoiceChatAdapter teacherChatAdapter;
    /**
     * Backing list of teacherChatAdapter. loadChatHistory appends each page's parsed contents in
     * the order received.
     */
    private List<ChatContentEntity> chatContentList;

    private List<UserOnlineEntity> onlineUserList;
    private PersonListDialogAdapter personListAdapter;

    public SmallVoicePresenter(ChatContract.ChatModel model, ChatContract.ChatView rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager,
                               TearchHistoryVoiceMSgAdapter voiceHistoryAdapter,
                               List<HistoryVoiceMsgEntity> voiceHistoryList,
                               RecyclerDanMuAdapter danMuAdapter, List<HistoryMsgEntity> chatHistoryList,
                               TeacherVoiceChatAdapter teacherChatAdapter, List<ChatContentEntity> chatContentList,
                               PersonListDialogAdapter personListAdapter, List<UserOnlineEntity> onlineUserList) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        this.voiceHistoryAdapter = voiceHistoryAdapter;
        this.voiceHistoryList = voiceHistoryList;

        this.danMuAdapter = danMuAdapter;
        this.chatHistoryList = chatHistoryList;

        this.teacherChatAdapter = teacherChatAdapter;
        this.chatContentList = chatContentList;

        this.onlineUserList = onlineUserList;
        this.personListAdapter = personListAdapter;

        gson = new Gson();
        // Takes the first stored user as the current user. With no stored user, get(0) throws and
        // the presenter cannot be built.
        currentUser = UserDbManager.getInstance()
                .getDaoSession()
                .getUserDao()
                .loadAll().get(0);
    }


    /**
     * 请求字符串列表并交给视图显示
     */
    public void loadTopicList(int topicId) {
        mModel.getChatMembers(topicId + "")
                .compose(RxUtils.<BaseJson<List<String>>>applySchedulersSilent(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<String>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<String>> result) {
                        mRootView.showChatMembers(result.getData());
                    }
                });
    }

    /**
     * 提交请求，成功后把 msgId 交给视图
     */
    public void markVoiceSent(int topicId, int msgId) {
        // Only topicId is sent. msgId is not part of the request and is passed to the view only
        // when the reply reports success; errors go to the RxErrorHandler.
        mModel.deleteChatMessage(topicId + "")
                .compose(RxUtils.<BaseJson<String>>applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            mRootView.showVoiceDuration(msgId);
                        }
                    }
                });
    }

    /**
     * 上传文件，期间显示加载状态
     */
    public void sendVoiceChat(int topicId, int timeLength, boolean isFile, List<String> voiceFilePath) {
        // The first subscribeOn runs the upload on the IO scheduler. The second affects only the
        // doOnSubscribe above it, so showChatLoading runs on the main thread. doAfterTerminate
        // hides loading after either success or error, and bindToLifecycle ties disposal to the
        // view.
        mModel.uploadChatImages(topicId + "", timeLength + "", isFile, voiceFilePath)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showChatLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new JsonSubscriber<BaseJson<UploadImgEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<UploadImgEntity> imgThumb) {
                        mRootView.showUploadedImage(imgThumb.getData());
                    }
                });
    }

    /**
     * 加载语音消息的历史记录
     */
    public void loadVoiceHistory(int topicId, long latestTime) {
        // Asks for a page of 10 voice messages older than latestTime, at the current
        // voiceHistoryPage.
        mModel.getVoiceHistory(topicId + "", latestTime + "", voiceHistoryPage + "", "10")
                .compose(RxUtils.<BaseJson<List<HistoryVoiceMsgEntity>>>applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<HistoryVoiceMsgEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<HistoryVoiceMsgEntity>> result) {
                        for (HistoryVoiceMsgEntity list : result.getData()) {
                            String content = list.getContent();
                            // Each message carries its details as a JSON string, which is parsed
                            // into ChatInfoBean and stored on the same entity.
                            list.setContentEntity(gson.fromJson(content, HistoryVoiceMsgEntity.ChatInfoBean.class));
                        }
                        // Reversing and then inserting at index 0 puts the page ahead of
                        // everything already held. Example: list [d, e] with page [c, b, a]
                        // becomes [a, b, c, d, e].
                        Collections.reverse(result.getData());
                        voiceHistoryList.addAll(0, result.getData());
                        // The range insertion starts after the header rows, so one header and 3
                        // new items notify positions 1 to 3. A page of 0 or 1 items falls back to
                        // a full refresh.
                        if (result.getData().size() > 1)
                            voiceHistoryAdapter.notifyItemRangeInserted(voiceHistoryAdapter.getHeaderLayoutCount(), result.getData().size());
                        else
                            voiceHistoryAdapter.notifyDataSetChanged();
                        voiceHistoryPage++;
                        // An empty page is the only case in which this method hides the chat
                        // loading indicator.
                        if (result.getData().size() == 0)
                            mRootView.hideChatLoading();
                    }
                });
    }

    /**
     * 提交请求，成功后通知视图
     */
    public void sendVoiceMessage(int topicId, String toClientId, String chatId) {
        // Sends the topic, the target client id and the chat id. On success the view clears its
        // input; otherwise nothing happens.
        mModel.sendChatReply(topicId + "", toClientId, chatId)
                .compose(RxUtils.<BaseJson<String>>applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess())
                            mRootView.clearChatInput();
                    }
                });
    }

    /**
     * 更新状态，成功后显示返回信息
     */
    public void updateVoiceStatus(int topicId, String muteDur, boolean isAllMute) {
        // On success the server's info text is shown through showChatError. A reply that is not
        // successful shows nothing.
        mModel.updateChatMute(topicId + "", muteDur + "", isAllMute)
                .compose(RxUtils.<BaseJson<String>>applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            mRootView.showChatError(result.getInfo());
                        }
                    }
                });
    }

    /**
     * 更改聊天状态，成功后显示返回信息
     */
    public void updateSpeakingState(int topicId, boolean isAllowed) {
        mModel.setChatStatus(topicId + "", isAllowed)
                .compose(RxUtils.<BaseJson<String>>applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess())
                            mRootView.showChatMessage(result.getInfo());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base cleanup. currentUser is final and stays set.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.voiceHistoryAdapter = null;
        this.voiceHistoryList = null;
        this.gson = null;

        this.danMuAdapter = null;
        this.chatHistoryList = null;

        this.teacherChatAdapter = null;
        this.chatContentList = null;

        this.onlineUserList = null;
        this.personListAdapter = null;
    }

    /**
     * 获取话题在线成员（不含当前用户）
     */
    public void loadOnlineUsers(int topicId) {
        mModel.getOnlineUsers(topicId + "")
                .compose(RxUtils.<BaseJson<List<UserOnlineEntity>>>applySchedulersSilent(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<UserOnlineEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<UserOnlineEntity>> result) {
                        // The count is taken before filtering, so it includes the current user
                        // whenever the server lists them.
                        mRootView.showUnreadCount(result.getData().size());
                        // The list is cleared and rebuilt on every reply, so entries from an
                        // earlier call do not remain.
                        onlineUserList.clear();
                        for (UserOnlineEntity entity : result.getData()) {
                            new UserOnlineEntity();
                            // 名字在第一个 '_' 之前，用户 ID 在第一个与最后一个 '_' 之间
                            final int p = entity.getClientId().indexOf("_");
                            final int l = entity.getClientId().lastIndexOf("_");
                            // Example: clientId "Ann_42_x" gives p = 3 and l = 6, so name is "Ann"
                            // and userId is "42". An id with a single '_' has p equal to l, and
                            // substring(p + 1, l) then throws.
                            String name = entity.getClientId().trim()
                                    .substring(0, p);
                            String userId = entity.getClientId().trim()
                                    .substring(p + 1, l);
                            // Entries whose userId equals the current user's id as text are not
                            // added. Every other entry gets its name and userId set and is
                            // appended.
                            if (!userId.equals(currentUser.getId() + "")) {
                                entity.setName(name);
                                entity.setUserId(userId);
                                onlineUserList.add(entity);
                            }
                        }
                        // A single full refresh after the loop covers both the cleared entries and
                        // the added ones.
                        personListAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 上传文件，期间显示加载状态
     */
    public void uploadVoiceFile(int topicId, int duration, boolean isZip, List<String> file) {
        // Same chain as sendVoiceChat, but the result goes to showUploadedImageThumb.
        mModel.uploadChatImages(topicId + "", duration + "", isZip, file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showChatLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new JsonSubscriber<BaseJson<UploadImgEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<UploadImgEntity> imgThumb) {
                        mRootView.showUploadedImageThumb(imgThumb.getData());
                    }
                });
    }

    /**
     * 加载话题互动聊天历史记录
     */
    public void loadChatHistory(int topicId, long latestTime) {
        // Asks for 10 messages per page older than latestTime, at chatHistoryPage.
        mModel.getHistoryMessages(topicId + "", latestTime + "", chatHistoryPage + "", "10")
                .compose(RxUtils.<BaseJson<List<HistoryMsgEntity>>>applySchedulersSilent(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<List<HistoryMsgEntity>>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<List<HistoryMsgEntity>> result) {
                        // A message that fails to parse stops this page before either list
                        // changes; the fetching flag is not cleared and chatHistoryPage does not
                        // advance.
                        try {
                            List<ChatContentEntity> pageContents = new ArrayList<>();
                            for (HistoryMsgEntity msgEntity : result.getData()) {
                                // Parsed as received: the body stays URL-encoded, as in a live
                                // message, and the adapters decode it.
                                ChatContentEntity content = gson.fromJson(
                                        msgEntity.getContent(),
                                        ChatContentEntity.class);

                                content.setMsgId(msgEntity.getId());

                                pageContents.add(content);
                                // Both lists reference the same ChatContentEntity object, so a
                                // change made through one list shows in the other.
                                msgEntity.setContentEntity(content);
                            }
                            chatContentList.addAll(pageContents);

                            // Only the history page is reversed and put at the front.
                            // chatContentList and chatHistoryList therefore hold each page in
                            // opposite orders.
                            Collections.reverse(result.getData());
                            chatHistoryList.addAll(0, result.getData());

                            // New rows take positions 0 to size-1 in danMuAdapter.
                            // teacherChatAdapter gets a full refresh because its new items were
                            // appended at the end.
                            danMuAdapter.notifyItemRangeInserted(0, result.getData().size());
                            teacherChatAdapter.notifyDataSetChanged();

                            // The fetching flag is cleared only after both lists and both adapters
                            // are updated.
                            danMuAdapter.setUpFetching(false);

                            chatHistoryPage++;

                            // A page shorter than 10, empty included, makes the view scroll to the
                            // latest message. A full page of 10 does not scroll.
                            if (result.getData().size() == 0 || result.getData().size() < 10)
                                mRootView.scrollToLatestMessage();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 发送消息 ID，不处理返回结果
     *
     * @param topicId   topicId
     * @param messageId 消息ID
     */
    public void ackVoiceMessage(int topicId, long messageId) {
        // The reply is ignored; only errors reach the RxErrorHandler.
        mModel.sendChatMessage(topicId + "", messageId + "")
                .compose(RxUtils.<BaseJson<String>>applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {

                    }
                });
    }

}
