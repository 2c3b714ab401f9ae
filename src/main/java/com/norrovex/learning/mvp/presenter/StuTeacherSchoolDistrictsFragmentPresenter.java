/*
 * Presenter for a voice-history screen that sends three kinds of request through the
 * VoiceHistoryModel and pushes the results to the VoiceHistoryView. Each request turns its int or
 * long arguments into decimal strings, runs through RxUtils.applySchedulers with the view, and is
 * received by an ErrorHandleSubscriber bound to the injected RxErrorHandler. Only successful
 * responses reach the view. History results pass through showHistory, which reverses them before
 * display. onDestroy drops the injected collaborators.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.VoiceHistoryContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StuTeacherSchoolDistrictsFragmentPresenter extends BasePresenter<VoiceHistoryContract.VoiceHistoryModel, VoiceHistoryContract.VoiceHistoryView> {
  /**
   * Handed to every ErrorHandleSubscriber, so request failures go to this handler and never reach
   * onNext.
   */
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;

  public StuTeacherSchoolDistrictsFragmentPresenter(VoiceHistoryContract.VoiceHistoryModel model,
                                                    VoiceHistoryContract.VoiceHistoryView view,
                                                    RxErrorHandler errorHandler,
                                                    Application application,
                                                    ImageLoader imageLoader,
                                                    AppManager appManager) {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }


  /**
   * Sends type as a string, for example 3 becomes "3". Only a successful, non-empty list reaches
   * showVoiceList; a failure flag, null data or an empty list leaves the view unchanged.
   */
  public void loadDistricts(int type) {
    mModel.getVoiceList(type + "")
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(errorHandler) {
              @Override
              public void onNext(BaseJson<List<String>> value) {
                if (!value.isSuccess()) {
                  return;
                }
                if (value.getData() == null || value.getData().size() == 0) {
                  return;
                } else {
                  mRootView.showVoiceList(value.getData());
                }
              }
            });
  }


  /**
   * On success only the voice loading indicator is hidden; with a failure flag nothing is called,
   * so that indicator stays visible.
   */
  public void submitChoice(int page, long changeVoice) {
    mModel.getVoiceInfo(page + "", changeVoice + "")
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
              @Override
              public void onNext(BaseJson<String> value) {
                if (value.isSuccess()) {
                  mRootView.hideVoiceLoading();
                }
              }
            });
  }


  /**
   * Loading is hidden on any successful response, even an empty one, but only a non-empty list
   * goes on to showHistory.
   */
  public void loadHistory(int page, long voiceId, int duration, int type) {
    mModel.getVoiceHistory(page + "", voiceId + "", duration + "", type + "")
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryVoiceMsgEntity>>>(errorHandler) {
              @Override
              public void onNext(BaseJson<List<HistoryVoiceMsgEntity>> value) {
                if (value.isSuccess()) {
                  mRootView.hideVoiceLoading();
                  if (value.getData() == null || value.getData().size() == 0) {
                    return;
                  } else {
                    showHistory(value.getData());
                  }
                }
              }
            });
  }

  /**
   * Copies the messages in the received order into a new list and then reverses it, so [a, b, c]
   * is shown as [c, b, a]. Gson throws on malformed content, which ends the loop before the view
   * is updated.
   */
  public void showHistory(List<HistoryVoiceMsgEntity> historyVoiceMsgs) {
    ArrayList<HistoryVoiceMsgEntity> msgEntities = new ArrayList<>();
    Gson gson = new Gson();

    for (HistoryVoiceMsgEntity msg : historyVoiceMsgs) {
      ContentEntity contentEntity = gson.fromJson(msg.getContent(), ContentEntity.class);

      msgEntities.add(msg);

    }
    Collections.reverse(msgEntities);
    mRootView.showVoiceHistory(msgEntities);
  }


  /**
   * The base teardown runs first, and then the injected references are released.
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
