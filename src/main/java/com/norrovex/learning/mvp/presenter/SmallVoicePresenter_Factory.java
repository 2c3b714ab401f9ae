/*
 * Builds SmallVoicePresenter instances through a single fourteen-argument constructor call. The
 * arguments are the chat model and view, the four framework services, then eight UI values in
 * which each adapter provider is followed by a list provider of an entity type. get() queries all
 * fourteen providers in that order and passes their results straight through. create() only
 * forwards the providers to the constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ChatContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its fields are final, so one factory always uses the providers it was created with.
 */
public final class SmallVoicePresenter_Factory implements Factory<SmallVoicePresenter> {
  private final Provider<ChatContract.ChatModel> modelProvider;
  private final Provider<ChatContract.ChatView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * From here on adapters and lists alternate, and the constructor's parameter order must follow
   * the same alternation.
   */
  private final Provider<TearchHistoryVoiceMSgAdapter> tearchHistoryVoiceAdapterProvider;
  /**
   * Each list provider is queried on its own, so two presenters get the same list object only if
   * the binding returns one.
   */
  private final Provider<List<HistoryVoiceMsgEntity>> historyVoiceMsgListProvider;
  private final Provider<RecyclerDanMuAdapter> danMuAdapterProvider;
  private final Provider<List<HistoryMsgEntity>> historyMsgListProvider;
  private final Provider<TeacherVoiceChatAdapter> teacherVoiceChatAdapterProvider;
  private final Provider<List<ChatContentEntity>> chatContentListProvider;
  private final Provider<PersonListDialogAdapter> personListDialogAdapterProvider;
  /**
   * Last of the fourteen providers and the last value fetched in get(), so a failure from any
   * earlier provider means it is never called.
   */
  private final Provider<List<UserOnlineEntity>> userOnlineListProvider;

  /**
   * Stores all fourteen providers without calling or checking them.
   */
  public SmallVoicePresenter_Factory(
      Provider<ChatContract.ChatModel> modelProvider,
      Provider<ChatContract.ChatView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<TearchHistoryVoiceMSgAdapter> tearchHistoryVoiceAdapterProvider,
      Provider<List<HistoryVoiceMsgEntity>> historyVoiceMsgListProvider,
      Provider<RecyclerDanMuAdapter> danMuAdapterProvider,
      Provider<List<HistoryMsgEntity>> historyMsgListProvider,
      Provider<TeacherVoiceChatAdapter> teacherVoiceChatAdapterProvider,
      Provider<List<ChatContentEntity>> chatContentListProvider,
      Provider<PersonListDialogAdapter> personListDialogAdapterProvider,
      Provider<List<UserOnlineEntity>> userOnlineListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.tearchHistoryVoiceAdapterProvider = tearchHistoryVoiceAdapterProvider;
    this.historyVoiceMsgListProvider = historyVoiceMsgListProvider;
    this.danMuAdapterProvider = danMuAdapterProvider;
    this.historyMsgListProvider = historyMsgListProvider;
    this.teacherVoiceChatAdapterProvider = teacherVoiceChatAdapterProvider;
    this.chatContentListProvider = chatContentListProvider;
    this.personListDialogAdapterProvider = personListDialogAdapterProvider;
    this.userOnlineListProvider = userOnlineListProvider;
  }

  @Override
  public SmallVoicePresenter get() {
    // Fourteen get() calls run left to right for every presenter. Lists and adapters come from
    // separate providers, so whether an adapter shows the list passed beside it depends on their
    // bindings.
    return new SmallVoicePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        httpHandlerProvider.get(),
        appManagerProvider.get(),
        tearchHistoryVoiceAdapterProvider.get(),
        historyVoiceMsgListProvider.get(),
        danMuAdapterProvider.get(),
        historyMsgListProvider.get(),
        teacherVoiceChatAdapterProvider.get(),
        chatContentListProvider.get(),
        personListDialogAdapterProvider.get(),
        userOnlineListProvider.get());
  }

  /**
   * A null provider passes through unchecked and fails only when get() reaches it, after earlier
   * providers have already been called.
   */
  public static Factory<SmallVoicePresenter> create(
      Provider<ChatContract.ChatModel> modelProvider,
      Provider<ChatContract.ChatView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<TearchHistoryVoiceMSgAdapter> tearchHistoryVoiceAdapterProvider,
      Provider<List<HistoryVoiceMsgEntity>> historyVoiceMsgListProvider,
      Provider<RecyclerDanMuAdapter> danMuAdapterProvider,
      Provider<List<HistoryMsgEntity>> historyMsgListProvider,
      Provider<TeacherVoiceChatAdapter> teacherVoiceChatAdapterProvider,
      Provider<List<ChatContentEntity>> chatContentListProvider,
      Provider<PersonListDialogAdapter> personListDialogAdapterProvider,
      Provider<List<UserOnlineEntity>> userOnlineListProvider) {
    // All fourteen provider types differ, so passing them out of order here fails to compile
    // instead of wiring the wrong values.
    return new SmallVoicePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider,
        tearchHistoryVoiceAdapterProvider,
        historyVoiceMsgListProvider,
        danMuAdapterProvider,
        historyMsgListProvider,
        teacherVoiceChatAdapterProvider,
        chatContentListProvider,
        personListDialogAdapterProvider,
        userOnlineListProvider);
  }
}
