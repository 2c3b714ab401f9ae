/*
 * Drives a student chat room through the ChatRoomModel: member names, image upload, paged voice
 * history, paged chat history, room status, online users, sending messages and a read marker.
 * Voice history goes into historyVoiceMsgs and notifies historyAdapter. Chat history goes into
 * historyMsgs and chatContents, then notifies danMuAdapter and chatAdapter. Both histories prepend
 * each new page at index 0, so older pages end up above newer ones. Two separate counters, page
 * and chatPage, track the next page for each history. They only grow on success, so the calls must
 * come in order from newest to oldest.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ChatRoomContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StudentVoicePresenter extends BasePresenter<ChatRoomContract.ChatRoomModel, ChatRoomContract.ChatRoomView> {
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;
  /**
   * historyAdapter is notified after inserts into historyVoiceMsgs. danMuAdapter is notified for
   * historyMsgs, and chatAdapter for chatContents.
   */
  private StuHistoryVoiceMSgAdapter historyAdapter;
  private List<HistoryVoiceMsgEntity> historyVoiceMsgs;
  private Gson gson;
  private RecyclerDanMuAdapter danMuAdapter;
  private List<HistoryMsgEntity> historyMsgs;
  private StudentVoiceChatAdapter chatAdapter;
  private List<ChatContentEntity> chatContents;
  /**
   * page counts voice-history pages and chatPage counts chat-history pages. Both start at 1 and
   * nothing here resets them.
   */
  private int page = 1;
  private int chatPage = 1;

  public StudentVoicePresenter(ChatRoomContract.ChatRoomModel model,
                               ChatRoomContract.ChatRoomView view,
                               RxErrorHandler errorHandler,
                               Application application,
                               ImageLoader imageLoader,
                               AppManager appManager,
                               StuHistoryVoiceMSgAdapter historyAdapter,
                               List<HistoryVoiceMsgEntity> historyVoiceMsgs,
                               RecyclerDanMuAdapter danMuAdapter,
                               List<HistoryMsgEntity> historyMsgs,
                               StudentVoiceChatAdapter chatAdapter,
                               List<ChatContentEntity> chatContents) {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.historyAdapter = historyAdapter;
    this.historyVoiceMsgs = historyVoiceMsgs;
    this.danMuAdapter = danMuAdapter;
    this.historyMsgs = historyMsgs;
    this.chatAdapter = chatAdapter;
    this.chatContents = chatContents;
    gson = new Gson();
  }

  /**
   * Passes the member list to showRoomMembers exactly as received, including a null data field.
   */
  public void loadTags(int chatId) {
    mModel.getRoomMembers(chatId + "")
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<List<String>>>(errorHandler, mRootView) {
              @Override
              public void onSuccess(BaseJson<List<String>> value) {
                mRootView.showRoomMembers(value.getData());
              }
            });
  }


  /**
   * Of the two subscribeOn calls, the first (io) decides where the upload runs. The later
   * main-thread one makes the doOnSubscribe callback, and so showRoomLoading, run on the main
   * thread. doAfterTerminate hides the loading after success or error. bindToLifecycle ends the
   * stream with the view's lifecycle.
   */
  public void uploadImage(int chatId, int timeId, boolean isRed, List<String> pos) {
    mModel.uploadRoomImages(chatId + "", timeId + "", isRed, pos)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                mRootView.showRoomLoading();
              }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(new Action() {
              @Override
              public void run() throws Exception {
                mRootView.hideRoomLoading();
              }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<UploadImgEntity>>(errorHandler, mRootView) {
              @Override
              public void onSuccess(BaseJson<UploadImgEntity> value) {
                mRootView.showRoomImage(value.getData());
              }
            });
  }

  /**
   * Each message's content is parsed into a ChatInfoBean and attached to it. The page is then
   * reversed and inserted at the front, so a server page [c, b, a] is prepended as [a, b, c].
   */
  public void loadVoiceHistory(int chatId, long timeId) {
    mModel.getRoomHistory(chatId + "", timeId + "", page + "", "10")
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<List<HistoryVoiceMsgEntity>>>(errorHandler, mRootView) {
              @Override
              public void onSuccess(BaseJson<List<HistoryVoiceMsgEntity>> value) {
                for (HistoryVoiceMsgEntity msg : value.getData()) {
                  String content = msg.getContent();
                  HistoryVoiceMsgEntity.ChatInfoBean chatInfoBean = gson.fromJson(content, HistoryVoiceMsgEntity.ChatInfoBean.class);
                  msg.setContentEntity(chatInfoBean);
                }
                Collections.reverse(value.getData());
                historyVoiceMsgs.addAll(0, value.getData());
                // With more than one new row, a range is inserted after the header rows; for
                // example, one header and 3 rows give notifyItemRangeInserted(1, 3). Zero or one
                // row triggers a full refresh.
                if (value.getData().size() > 1) {
                  historyAdapter.notifyItemRangeInserted(historyAdapter.getHeaderLayoutCount(), value.getData().size());
                } else {
                  historyAdapter.notifyDataSetChanged();
                }

                // Advances on every successful response, including an empty one.
                page = page + 1;
                // A page shorter than the 10 requested, such as 7 or 0 rows, is treated as the
                // end, and the room loading is hidden.
                if (value.getData().size() == 0 || value.getData().size() < 10) {
                  mRootView.hideRoomLoading();
                }
              }
            });
  }

  /**
   * On success the integer result goes to showRoomVoiceDuration. Threading is set inline instead
   * of through RxUtils, with io for the request and the main thread for the result.
   */
  public void loadMemberCount(int chatId, long timeId, long teacherId) {
    mModel.checkRoomStatus(chatId + "", timeId + "", teacherId + "")
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(errorHandler) {
              @Override
              public void onNext(BaseJson<Integer> value) {
                if (value.isSuccess()) {
                  mRootView.showRoomVoiceDuration(value.getData());
                }
              }
            });
  }


  /**
   * Success clears the room input, and a failure flag shows the server's info text; the response
   * data itself is not used.
   */
  public synchronized void sendMessage(int timeId, String msgId, String content) {
    mModel.sendRoomMessage(timeId + "", msgId, content)
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
              @Override
              public void onNext(BaseJson<String> value) {
                if (value.isSuccess()) {
                  mRootView.clearRoomInput();
                } else {
                  mRootView.showRoomMessage(value.getInfo());
                }
              }
            });
  }


  /**
   * The caller's lists and adapters are released without being cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
    this.historyAdapter = null;
    this.historyVoiceMsgs = null;
    this.gson = null;
    this.danMuAdapter = null;
    this.historyMsgs = null;
    this.chatAdapter = null;
    this.chatContents = null;
  }

  /**
   * Only the number of online users reaches the view, through showRoomUnread, so getData() must be
   * non-null here.
   */
  public void loadOnlineUsers(int chatId) {
    mModel.getRoomOnlineUsers(chatId + "")
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<List<UserOnlineEntity>>>(errorHandler, mRootView) {
              @Override
              public void onSuccess(BaseJson<List<UserOnlineEntity>> value) {
                mRootView.showRoomUnread(value.getData().size());
              }
            });
  }

  public void loadChatHistory(int chatId, long timeStamp) {
    mModel.getRoomMessages(chatId + "", timeStamp + "", chatPage + "", "10")
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<List<HistoryMsgEntity>>>(errorHandler, mRootView) {
              // Every message is parsed into pageContents before any shared list changes. A parse
              // failure therefore leaves historyMsgs, chatContents and chatPage untouched, and
              // only the response objects keep the contents set so far.
              @Override
              public void onSuccess(BaseJson<List<HistoryMsgEntity>> value) {
                try {
                  List<ChatContentEntity> pageContents = new ArrayList<>();
                  for (HistoryMsgEntity msg : value.getData()) {
                    // Parsed as received: the body stays URL-encoded, as in a live message, and
                    // the adapters decode it.
                    ChatContentEntity contentEntity = gson.fromJson(msg.getContent(), ChatContentEntity.class);
                    // The parsed content carries its message's id, so a chat row can be traced
                    // back to its server message.
                    contentEntity.setMsgId(msg.getId());
                    pageContents.add(contentEntity);
                    // The same ChatContentEntity object sits in both historyMsgs (through the
                    // message) and chatContents, so a change made through either list shows in the
                    // other.
                    msg.setContentEntity(contentEntity);
                  }
                  Collections.reverse(value.getData());
                  // The new page of chat contents is reversed in the same way as the messages.
                  Collections.reverse(pageContents);
                  // The reversed page is inserted at index 0 of historyMsgs and of chatContents.
                  historyMsgs.addAll(0, value.getData());
                  chatContents.addAll(0, pageContents);
                  // The bullet-comment list gets a range insert at the top for the page size,
                  // while the chat list is fully refreshed.
                  danMuAdapter.notifyItemRangeInserted(0, value.getData().size());
                  chatAdapter.notifyDataSetChanged();
                  // Every page advances chatPage, so the next load fetches the older page. A full
                  // page scrolls to the latest message; of the short pages only an empty one does.
                  chatPage = chatPage + 1;
                  if (value.getData().size() == 10) {
                    mRootView.scrollToRoomLatest();
                  } else {
                    if (value.getData().size() == 0) {
                      mRootView.scrollToRoomLatest();
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
  }

  /**
   * Sends chatId and timeStamp to getRoomInfo and ignores the response; errors go to the error
   * handler.
   */
  public void markAsRead(int chatId, long timeStamp) {
    mModel.getRoomInfo(chatId + "", timeStamp + "")
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
              @Override
              public void onNext(BaseJson<String> value) {

              }
            });
  }
}
