/*
 * Fills a StudentVoiceChatActivity's injected fields. It hands the presenter to
 * BaseActivity_MembersInjector.injectMPresenter, then assigns the StudentVoiceChatAdapter to
 * chatAdapter, in that order on every call. Both providers are resolved anew for each injection.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.StudentVoiceChatPresenter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentVoiceChatActivityMembersInjector implements MembersInjector<StudentVoiceChatActivity> {
  private Provider<StudentVoiceChatPresenter> presenterProvider;
  private Provider<StudentVoiceChatAdapter> adapterProvider;

  public StudentVoiceChatActivityMembersInjector(
      Provider<StudentVoiceChatPresenter> presenterProvider,
      Provider<StudentVoiceChatAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(StudentVoiceChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes chatAdapter directly, so that field must be visible within this package.
   */
  public static void injectAdapter(StudentVoiceChatActivity instance,
      StudentVoiceChatAdapter adapter) {
    instance.chatAdapter = adapter;
  }
}
