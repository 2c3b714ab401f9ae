/*
 * Assembles StudentVoiceChatPresenter objects from eight providers: a message-list model and view,
 * the RxErrorHandler, the Application, an ImageLoader, the AppManager, a StudentVoiceChatAdapter
 * and a list of ChatContentEntity. The first six follow the same layout as the other presenter
 * factories here, and the adapter and the list are appended as the last two constructor arguments.
 * The providers are stored when the factory is made and resolved inside get, once each, on every
 * call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.MessageListContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentVoiceChatPresenterFactory implements Factory<StudentVoiceChatPresenter> {
  private final Provider<MessageListContract.MessageListModel> modelProvider;

  private final Provider<MessageListContract.MessageListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  /**
   * The adapter and the chat-content list come from separate providers; the factory does not link
   * them, so any connection between the adapter and the list is made by the providers or by the
   * presenter.
   */
  private final Provider<StudentVoiceChatAdapter> voiceChatAdapterProvider;

  /**
   * The generic type List<ChatContentEntity> is part of what this provider supplies; each get call
   * passes whatever list it returns, new or shared.
   */
  private final Provider<List<ChatContentEntity>> chatContentListProvider;

  public StudentVoiceChatPresenterFactory(
      Provider<MessageListContract.MessageListModel> modelProvider,
      Provider<MessageListContract.MessageListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider,
      Provider<StudentVoiceChatAdapter> voiceChatAdapterProvider,
      Provider<List<ChatContentEntity>> chatContentListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
    this.voiceChatAdapterProvider = voiceChatAdapterProvider;
    this.chatContentListProvider = chatContentListProvider;
  }

  @Override
  public StudentVoiceChatPresenter get() {
    // Eight values are fetched left to right, the adapter seventh and the list eighth; an
    // exception from any provider aborts the call before the presenter exists.
    return new StudentVoiceChatPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get(),
        voiceChatAdapterProvider.get(),
        chatContentListProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly; each call returns a separate factory and
   * resolves nothing.
   */
  public static Factory<StudentVoiceChatPresenter> create(
      Provider<MessageListContract.MessageListModel> modelProvider,
      Provider<MessageListContract.MessageListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider,
      Provider<StudentVoiceChatAdapter> voiceChatAdapterProvider,
      Provider<List<ChatContentEntity>> chatContentListProvider) {
    return new StudentVoiceChatPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider,
        voiceChatAdapterProvider,
        chatContentListProvider);
  }
}
