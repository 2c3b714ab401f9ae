/*
 * Injects a TeacherAnswerFragment from two providers stored at construction, one for
 * TeacherAnswerPresenter and one for AnswerQuestionAdapter. answerAdapter is written from outside
 * the fragment, so it must remain package-visible.
 */
package com.norrovex.learning.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.learning.mvp.presenter.TeacherAnswerPresenter;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the presenter to BaseFragment_MembersInjector.a, then assigns answerAdapter. injectAdapter
 * replaces only answerAdapter and leaves the presenter as it is.
 */
public final class TeacherAnswerFragment_MembersInjector
    implements MembersInjector<TeacherAnswerFragment> {
  private Provider<TeacherAnswerPresenter> presenterProvider;

  private Provider<AnswerQuestionAdapter> adapterProvider;

  public TeacherAnswerFragment_MembersInjector(
      Provider<TeacherAnswerPresenter> presenterProvider,
      Provider<AnswerQuestionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TeacherAnswerFragment instance) {
    // Both providers are read afresh per call, so each injection may bring in new objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    instance.answerAdapter = adapterProvider.get();
  }

  /**
   * Works without providers or an injector, so answerAdapter can be replaced on its own.
   */
  public static void injectAdapter(
      TeacherAnswerFragment instance, AnswerQuestionAdapter answerAdapter) {
    instance.answerAdapter = answerAdapter;
  }
}
