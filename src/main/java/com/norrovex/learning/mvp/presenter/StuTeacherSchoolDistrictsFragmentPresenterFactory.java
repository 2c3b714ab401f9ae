/*
 * Produces StuTeacherSchoolDistrictsFragmentPresenter objects wired to a voice-history model and
 * view plus four shared services: the RxErrorHandler, the Application, an ImageLoader and the
 * AppManager. The factory keeps only the six providers and resolves them lazily inside get, so
 * building the factory never creates a model, view or service. Every get call builds a new
 * presenter, and whether its dependencies are new or shared depends on how each provider behaves.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.VoiceHistoryContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuTeacherSchoolDistrictsFragmentPresenterFactory
    implements Factory<StuTeacherSchoolDistrictsFragmentPresenter> {
  /**
   * Model and view providers are typed by VoiceHistoryContract, so this factory can only supply
   * those contract types to the presenter.
   */
  private final Provider<VoiceHistoryContract.VoiceHistoryModel> modelProvider;

  private final Provider<VoiceHistoryContract.VoiceHistoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  /**
   * Parameter order here must match create and the get call; swapping two providers of the same
   * type would still compile but would wire the wrong objects.
   */
  public StuTeacherSchoolDistrictsFragmentPresenterFactory(
      Provider<VoiceHistoryContract.VoiceHistoryModel> modelProvider,
      Provider<VoiceHistoryContract.VoiceHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StuTeacherSchoolDistrictsFragmentPresenter get() {
    // The six values are fetched in declaration order, and a failing provider stops the call
    // before the presenter's constructor runs.
    return new StuTeacherSchoolDistrictsFragmentPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; each call yields a separate factory
   * holding the given providers.
   */
  public static Factory<StuTeacherSchoolDistrictsFragmentPresenter> create(
      Provider<VoiceHistoryContract.VoiceHistoryModel> modelProvider,
      Provider<VoiceHistoryContract.VoiceHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    return new StuTeacherSchoolDistrictsFragmentPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider);
  }
}
