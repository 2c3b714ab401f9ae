/*
 * Pages through a chat's message history into the caller's chatContents list and tells chatAdapter
 * which rows were added. A single page counter, kept per presenter, decides which page the next
 * loadHistory call fetches. sendMessage posts one message and reports either loading or the
 * server's error text to the view. Both requests convert their arguments to strings and use
 * RxUtils.applySchedulersSilent with the view.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.MessageListContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for a student voice chat. Parsed messages are appended to the chatContents list
 * passed in, and chatAdapter is notified about them.
 */
public class StudentVoiceChatPresenter extends BasePresenter<MessageListContract.MessageListModel, MessageListContract.MessageListView> {
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;
  private StudentVoiceChatAdapter chatAdapter;
  private Gson gson;
  private List<ChatContentEntity> chatContents;
  /**
   * Starts at 1 and only loadHistory increments it; nothing here resets it.
   */
  private int page = 1;

  public StudentVoiceChatPresenter(MessageListContract.MessageListModel model,
                                   MessageListContract.MessageListView view,
                                   RxErrorHandler errorHandler,
                                   Application application,
                                   ImageLoader imageLoader,
                                   AppManager appManager,
                                   StudentVoiceChatAdapter chatAdapter,
                                   List<ChatContentEntity> chatContents) {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.chatAdapter = chatAdapter;
    this.chatContents = chatContents;
    // One Gson instance is reused to parse every message of every page.
    gson = new Gson();
  }

  /**
   * Requests pages of 10 messages. page advances after each page read, so the next call asks for
   * the older page.
   */
  public void loadHistory(int chatId, long timeId) {
    // The page size is fixed at "10", and chatId and timeId are sent as decimal strings.
    mModel.getMessageList(chatId + "", timeId + "", page + "", "10")
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<List<HistoryMsgEntity>>>(errorHandler, mRootView) {
              @Override
              public void onSuccess(BaseJson<List<HistoryMsgEntity>> value) {
                // Each content is parsed as received; the adapter URL-decodes body and name, as
                // for a live message. Any exception is caught and printed, such as bad JSON or
                // null data. Entries added before the failure stay in chatContents.
                final int start = chatContents.size();
                try {
                  for (HistoryMsgEntity msg : value.getData()) {
                    ChatContentEntity contentEntity = gson.fromJson(msg.getContent(), ChatContentEntity.class);
                    chatContents.add(contentEntity);
                  }
                  // This is reached only if every message parsed; if parsing throws, page is not
                  // advanced and the next call requests the same page again.
                  page = page + 1;
                  // Only the response list is reversed; chatContents has already been filled in
                  // received order.
                  Collections.reverse(value.getData());
                  // Only an empty page hides the loading indicator; a short page with rows does
                  // not.
                  if (value.getData().size() == 0) {
                    mRootView.hideMessageLoading();
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
                // Runs after a caught exception as well, so rows parsed before it are still
                // announced; if no rows were added, the count is 0.
                chatAdapter.notifyItemRangeInserted(start, chatContents.size() - start);
              }
            });
  }


  /**
   * synchronized covers only the setup of the request; the response arrives later on the
   * subscriber. Success shows message loading, and a failure flag shows the server's info text.
   */
  public synchronized void sendMessage(int timeId, String msgId, String content) {
    mModel.sendMessage(timeId + "", msgId, content)
            .compose(RxUtils.applySchedulersSilent(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
              @Override
              public void onNext(BaseJson<String> value) {
                if (value.isSuccess()) {
                  mRootView.showMessageLoading();
                } else {
                  mRootView.showMessageError(value.getInfo());
                }
              }
            });
  }


  /**
   * The caller's list and adapter are released without being cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
    this.chatContents = null;
    this.chatAdapter = null;
    this.gson = null;

  }
}
