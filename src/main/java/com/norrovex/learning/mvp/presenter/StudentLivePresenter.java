/*
 * Presenter for the student live screen that sends no requests; it only keeps the injected error
 * handler, application, image loader and app manager, and releases them when it is destroyed.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.EmptyContractB;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StudentLivePresenter extends BasePresenter<EmptyContractB.EmptyModelB, EmptyContractB.EmptyViewB> {
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;

  public StudentLivePresenter(EmptyContractB.EmptyModelB model, EmptyContractB.EmptyViewB view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Runs the base teardown and then nulls the four injected references.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
