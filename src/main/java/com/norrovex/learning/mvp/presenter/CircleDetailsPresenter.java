/*
 * Drives the live lesson detail screen: it adds and removes favourites, saves a rating, submits
 * feedback, loads the detail and builds the four tabs of its pager. loadLiveDetail reads the raw
 * response body and parses its "data" field into a LiveInfoEntity with Gson. It then builds the
 * tabs through setupTabs and hands the entity, its lesson and the raw JSON to the view. setupTabs
 * creates one fragment per tab, gives the entity to some of them inside an android Message and to
 * one directly, and hands a titled pager adapter to the view. The fragments, adapter and messages
 * are kept as fields so that onDestroy can clear and release them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CircleDetailsContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.AppraiseFragment;
import com.norrovex.learning.mvp.ui.fragment.AttachmentFragment;
import com.norrovex.learning.mvp.ui.fragment.CircleDetailsMessageFragment;
import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CircleDetailsPresenter extends BasePresenter<CircleDetailsContract.LiveModel, CircleDetailsContract.LiveView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpClientHolder;
    private AppManager appCache;


    /**
     * Tab fragments and the adapter built by setupTabs; they stay null until setupTabs runs.
     */
    private GraphicDetailsFragment graphicFragment;
    private AppraiseFragment appraiseFragment;
    private CircleDetailsMessageFragment messageFragment;
    private AttachmentFragment attachmentFragment;
    private ArrayList<Fragment> fragments;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Messages carrying the detail entity to the tab fragments; setupTabs builds them afresh on
     * each call.
     */
    private Message detailsMessage;
    private Message appraiseMessage;
    private Message graphicMessage;

    /**
     * Tab titles in pager order; index i labels fragments.get(i).
     */
    private String[] tabTitles;

    public CircleDetailsPresenter(CircleDetailsContract.LiveModel model, CircleDetailsContract.LiveView rootView,
                                  RxErrorHandler handler, Application app, ImageLoader manager, AppManager appManager) {
        super(model, rootView);
        errorHandler = handler;
        application = app;
        httpClientHolder = manager;
        appCache = appManager;
    }

    public void deleteFavorite(int lessionId) {
        Observable<BaseJson<String>> observable = mModel.deleteFavorite(lessionId + "");

        // RetryWithDelay(3, 2) resubscribes up to three more times, two seconds apart. The io
        // subscribeOn is nearest the source, so the request runs there, and results come back on
        // the main thread.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        handleInfo(json);
                    }

                    private void handleInfo(BaseJson<String> json) {
                        // The server's info text is shown whatever the outcome, so both success
                        // and refusal reach the view through the same field.
                        mRootView.showMessage(json.getInfo());
                    }
                });
    }

    public void addFavorite(long subjectId, int subjectType, int priceType, String chapterId, int lessionId) {
        // Every id is sent as text; chapterId + "" turns a null chapter into "null".
        Observable<BaseJson<Integer>> observable = mModel
                .addFavorite(subjectId + "", subjectType + "", priceType + "", chapterId + "", lessionId + "");
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<Integer>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> json) {
                        handleCount(json);
                    }

                    private void handleCount(BaseJson<Integer> json) {
                        // The returned number and the info text are passed to the view together.
                        mRootView.showFavoriteAdded(json.getData(), json.getInfo());
                    }
                });
    }

    public void savePromotionItem(long lessionId, int subjectId, int subjectType, int grade) {
        mModel.savePromotionItem(lessionId + "", subjectId + "", subjectType + "", grade + "")
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        handleRating(json);
                    }

                    private void handleRating(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.showEmptyState();
                        }
                    }
                });

    }

    public void setupTabs(LiveInfoEntity tabMessage, int tag) {
        // Each call replaces every field, so calling setupTabs again builds a fresh set of
        // fragments and a new adapter.
        detailsMessage = new Message();
        appraiseMessage = new Message();
        graphicMessage = new Message();
        fragments = new ArrayList<>();
        tabTitles = new String[]{"图文详情", "人员列表", "评价", "留言"};
        graphicFragment = GraphicDetailsFragment.newInstance();
        // The graphic and appraise fragments receive what = 2 with the entity as obj; the
        // attachment fragment gets what = 1 and the caller's tag in arg1.
        graphicMessage.what = 2;
        graphicMessage.obj = tabMessage;
        graphicFragment.setData(graphicMessage);
        appraiseFragment = AppraiseFragment.newInstance();
        appraiseMessage.what = 2;
        appraiseMessage.obj = tabMessage;
        appraiseFragment.setMessage(appraiseMessage);
        messageFragment = CircleDetailsMessageFragment.newInstance();
        messageFragment.setData(tabMessage);
        // Fragments are added in the same order as tabTitles: graphic, attachment, appraise,
        // message. Moving an add here puts a tab under another tab's title.
        fragments.add(graphicFragment);
        attachmentFragment = AttachmentFragment.newInstance();
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = tag;
        msg.obj = tabMessage;
        attachmentFragment.setData(msg);
        fragments.add(attachmentFragment);
        fragments.add(appraiseFragment);
        fragments.add(messageFragment);

        // 初始化adapter,该adapter的item就是四个fragment
        pagerAdapter = new FragmentTitlePagerAdapter(mRootView.provideFragmentManager(), fragments, tabTitles);
        // 然后把adapter交给View
        mRootView.setAdapter(pagerAdapter);

    }


    public void loadLiveDetail(String lessionId, String userId, int type) {
        mModel.getLessonLiveDetailBody(lessionId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        handleLiveDetail(responseBody);
                    }

                    private void handleLiveDetail(ResponseBody responseBody) {
                        try {
                            // responseBody.string() reads the whole body once; an IOException from
                            // that read is caught below and shown as a load failure.
                            JSONObject object = new JSONObject(responseBody.string());
                            // A missing "data" key throws JSONException. That is caught below, and
                            // the view shows its error state.
                            String data = object.getString("data");
                            // When success is false, the info text goes to showLoadFailed. When it
                            // is true, the data is parsed and the tabs are built before the view
                            // gets the entity.
                            if (object.getBoolean("success")) {
                                if (data != null) {
                                    LiveInfoEntity detailEntity = new Gson().fromJson(data, LiveInfoEntity.class);
                                    // tag is the lesson type and goes to the view, while setupTabs
                                    // gets the caller's type; a null lesson here throws and ends
                                    // in showLoadFailed.
                                    int tag = detailEntity.getLession().getLessionType();
                                    setupTabs(detailEntity, type);
                                    boolean isStudied = detailEntity.getStudyHistory() == null ? true : false;
                                    mRootView.showLiveInfo(data, detailEntity, tag, detailEntity.getLession(), isStudied);
                                    mRootView.hideLoading();
                                } else {
                                    mRootView.showError(object.optString("info"));
                                }
                            } else {
                                mRootView.showLoadFailed(object.optString("info"));//显示错误信息
                            }

                        } catch (IOException e) {
                            ThrowableExtension.printStackTrace(e);
                            mRootView.showLoadFailed(e.getMessage());
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                            mRootView.showLoadFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request goes to the shared handler first and then to showError,
                        // not showLoadFailed.
                        super.onError(t);
                        mRootView.showError(t.getMessage());
                    }
                });
    }

    public void submitFeedback(String lessionId, String userId, String content) {
        mModel.submitLiveComment(lessionId, userId, content)
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        handleFeedback(json);
                    }

                    private void handleFeedback(BaseJson<String> json) {
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appCache = null;
        this.httpClientHolder = null;
        this.application = null;
        // The fragment list and the adapter are emptied before they are nulled; both are
        // null-checked because setupTabs may never have run.
        if (fragments != null) {
            fragments.clear();
        }
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
        graphicFragment = null;
        appraiseFragment = null;
        messageFragment = null;
        attachmentFragment = null;
        fragments = null;
        pagerAdapter = null;
        detailsMessage = null;
        appraiseMessage = null;
        graphicMessage = null;
        tabTitles = null;
    }
}
