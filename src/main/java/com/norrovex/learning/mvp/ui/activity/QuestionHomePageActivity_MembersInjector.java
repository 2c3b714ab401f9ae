/*
 * Fills a QuestionHomePageActivity's injected fields. The presenter is handed to
 * BaseActivity_MembersInjector.injectMPresenter first, then the QuestionAdapter goes into
 * questionAdapter. Each injectMembers call asks both providers again.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.QuestionHomePagePresenter;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuestionHomePageActivity_MembersInjector implements MembersInjector<QuestionHomePageActivity> {
  private Provider<QuestionHomePagePresenter> presenterProvider;
  private Provider<QuestionAdapter> adapterProvider;

  public QuestionHomePageActivity_MembersInjector(
      Provider<QuestionHomePagePresenter> presenterProvider,
      Provider<QuestionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(QuestionHomePageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so questionAdapter must not be private in
   * QuestionHomePageActivity.
   */
  public static void injectAdapter(QuestionHomePageActivity instance,
      QuestionAdapter adapter) {
    instance.questionAdapter = adapter;
  }
}
