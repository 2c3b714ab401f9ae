/*
 * Builds StudentVoicePresenter objects from twelve providers: a chat-room model and view, the
 * RxErrorHandler, the Application, an ImageLoader and the AppManager, followed by three
 * adapter-and-list pairs. The pairs cover history voice messages, the RecyclerDanMuAdapter with
 * history messages, and the voice-chat adapter with chat content. The factory only stores these
 * providers until get runs, then resolves each one once and passes all twelve values to the
 * presenter's constructor in a fixed order. Repeated get calls re-query every provider, so sharing
 * between presenters is determined by the providers alone.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ChatRoomContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentVoicePresenterFactory implements Factory<StudentVoicePresenter> {
  private final Provider<ChatRoomContract.ChatRoomModel> modelProvider;

  private final Provider<ChatRoomContract.ChatRoomView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  /**
   * Parameters seven to twelve alternate adapter then list: history voice adapter and
   * HistoryVoiceMsgEntity list, danmu adapter and HistoryMsgEntity list, voice-chat adapter and
   * ChatContentEntity list.
   */
  private final Provider<StuHistoryVoiceMSgAdapter> historyVoiceAdapterProvider;

  private final Provider<List<HistoryVoiceMsgEntity>> historyVoiceListProvider;

  /**
   * The adapter and the list in each pair come from independent providers; the factory never
   * passes a list to its adapter, so any link between them is made elsewhere.
   */
  private final Provider<RecyclerDanMuAdapter> danMuAdapterProvider;

  private final Provider<List<HistoryMsgEntity>> historyMsgListProvider;

  private final Provider<StudentVoiceChatAdapter> voiceChatAdapterProvider;

  private final Provider<List<ChatContentEntity>> chatContentListProvider;

  /**
   * The three list providers differ only in element type, so the generic types keep them apart;
   * the position of each argument still has to match the presenter's constructor.
   */
  public StudentVoicePresenterFactory(
      Provider<ChatRoomContract.ChatRoomModel> modelProvider,
      Provider<ChatRoomContract.ChatRoomView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider,
      Provider<StuHistoryVoiceMSgAdapter> historyVoiceAdapterProvider,
      Provider<List<HistoryVoiceMsgEntity>> historyVoiceListProvider,
      Provider<RecyclerDanMuAdapter> danMuAdapterProvider,
      Provider<List<HistoryMsgEntity>> historyMsgListProvider,
      Provider<StudentVoiceChatAdapter> voiceChatAdapterProvider,
      Provider<List<ChatContentEntity>> chatContentListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
    this.historyVoiceAdapterProvider = historyVoiceAdapterProvider;
    this.historyVoiceListProvider = historyVoiceListProvider;
    this.danMuAdapterProvider = danMuAdapterProvider;
    this.historyMsgListProvider = historyMsgListProvider;
    this.voiceChatAdapterProvider = voiceChatAdapterProvider;
    this.chatContentListProvider = chatContentListProvider;
  }

  @Override
  public StudentVoicePresenter get() {
    // Arguments are evaluated left to right, so all twelve providers run in this order, once each;
    // if any throws, the later providers are not called and no presenter is returned.
    return new StudentVoicePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get(),
        historyVoiceAdapterProvider.get(),
        historyVoiceListProvider.get(),
        danMuAdapterProvider.get(),
        historyMsgListProvider.get(),
        voiceChatAdapterProvider.get(),
        chatContentListProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns a new factory
   * without calling any of them.
   */
  public static Factory<StudentVoicePresenter> create(
      Provider<ChatRoomContract.ChatRoomModel> modelProvider,
      Provider<ChatRoomContract.ChatRoomView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider,
      Provider<StuHistoryVoiceMSgAdapter> historyVoiceAdapterProvider,
      Provider<List<HistoryVoiceMsgEntity>> historyVoiceListProvider,
      Provider<RecyclerDanMuAdapter> danMuAdapterProvider,
      Provider<List<HistoryMsgEntity>> historyMsgListProvider,
      Provider<StudentVoiceChatAdapter> voiceChatAdapterProvider,
      Provider<List<ChatContentEntity>> chatContentListProvider) {
    return new StudentVoicePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider,
        historyVoiceAdapterProvider,
        historyVoiceListProvider,
        danMuAdapterProvider,
        historyMsgListProvider,
        voiceChatAdapterProvider,
        chatContentListProvider);
  }
}
