/*
 * Loads a course's detail for a tabbed course screen and, once it arrives, builds five tab
 * fragments and a pager adapter for the view. It also adds and deletes favourites and saves a
 * promotion item. Requests use either RxUtils.applySchedulers or explicit io and main-thread
 * schedulers with a retry, and every result goes to an ErrorHandleSubscriber built on
 * errorHandler. The tab fragments, their Message objects and the adapter are created only by
 * initTabs and are released in onDestroy, so loadCourseDetail must succeed with data before any
 * tab exists.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.AppraiseFragment;
import com.norrovex.learning.mvp.ui.fragment.AttachmentFragment;
import com.norrovex.learning.mvp.ui.fragment.CourseDetailClassHourFragment;
import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.learning.mvp.ui.fragment.MessageFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SeriesLessonsDetailsPresenter extends BasePresenter<CourseDetailFragmentContract.CourseDetailFragmentModel, CourseDetailFragmentContract.CourseDetailFragmentView> {

    /**
     * Tab titles; the entry at each index labels the fragment at the same index in fragments.
     */
    private String[] tabTitles;
    private ArrayList<Fragment> fragments;
    private FragmentTitlePagerAdapter pagerAdapter;
    private Message courseMessage;
    private Message appraiseMessage;
    private Message graphicMessage;
    private GraphicDetailsFragment graphicDetailsFragment;
    private CourseDetailClassHourFragment classHourFragment;
    private AppraiseFragment appraiseFragment;
    private MessageFragment messageFragment;
    private AttachmentFragment attachmentFragment;
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public SeriesLessonsDetailsPresenter(CourseDetailFragmentContract.CourseDetailFragmentModel model,
                                         CourseDetailFragmentContract.CourseDetailFragmentView rootView,
                                         RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                                         AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Builds fresh fragments and a fresh adapter on every call, so a second successful load
     * replaces the earlier tabs. The graphic and appraise tabs get the detail entity wrapped in a
     * Message with what 1, and the attachment tab gets it in one with what 2. The message tab
     * receives the entity directly, and the class-hour tab receives only the course id.
     */
    private void initTabs(CourseDetailEntity data) {
        tabTitles = new String[]{"课时", "详情", "评价", "留言", "人员列表"};
        fragments = new ArrayList();
        courseMessage = new Message();
        appraiseMessage = new Message();
        graphicMessage = new Message();
        graphicDetailsFragment = GraphicDetailsFragment.newInstance();
        graphicMessage.what = 1;
        graphicMessage.obj = data;
        graphicDetailsFragment.setData(graphicMessage);
        classHourFragment = CourseDetailClassHourFragment.newInstance();
        classHourFragment.setCourseId(data.getCourse().getId());
        appraiseFragment = AppraiseFragment.newInstance();
        appraiseMessage.what = 1;
        appraiseMessage.obj = data;
        appraiseFragment.setMessage(appraiseMessage);
        messageFragment = MessageFragment.newInstance();
        messageFragment.setData(data);
        // The add order fixes the tab order and must stay aligned by position with tabTitles.
        fragments.add(classHourFragment);
        fragments.add(graphicDetailsFragment);
        fragments.add(appraiseFragment);
        fragments.add(messageFragment);
        attachmentFragment = AttachmentFragment.newInstance();
        Message messageAttachment = new Message();
        messageAttachment.what = 2;
        messageAttachment.obj = data;
        attachmentFragment.setData(messageAttachment);
        fragments.add(attachmentFragment);
        // The adapter is built on the view's fragment manager with the five fragments and titles,
        // then passed to setCourseAdapter.
        pagerAdapter = new FragmentTitlePagerAdapter(mRootView.provideFragmentManager(), fragments, tabTitles);
        mRootView.setCourseAdapter(pagerAdapter);
    }

    /**
     * The int id is sent as a decimal string. A failed request is retried by RetryWithDelay(3, 2),
     * up to three more times with two seconds between tries. bindToLifecycle ties the subscription
     * to the view's lifecycle.
     */
    public void deleteFavorite(int courseId) {
        mModel.deleteFavorite(courseId+"").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so onNext receives Object. The cast must match
                        // what deleteFavorite emits.
                        BaseJson<String> baseJson = (BaseJson) o;
                        mRootView.showFavoriteDeleted(baseJson.getInfo());
                    }
                });
    }

    /**
     * Both ids become decimal strings, so course 42 and user 7 are sent as "42" and "7".
     */
    public void loadCourseDetail(int courseId, long userId) {
        mModel.getCourseInfo(courseId + "", userId + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<CourseDetailEntity> baseJson = (BaseJson) o;

                        // With data, the view shows the detail, the tabs are built from it and
                        // showLoadingState is called. A null data field shows the empty state and
                        // builds no tabs.
                        if (baseJson.getData() != null) {
                            mRootView.showCourseDetail(baseJson.getData());
                            initTabs(baseJson.getData());
                            mRootView.showLoadingState();
                        } else {
                            mRootView.showEmptyState();
                        }

                    }
                });
    }

    /**
     * All four values are sent as decimal strings. Only a response flagged as successful refreshes
     * the course list; an unsuccessful one changes nothing in the view.
     */
    public void savePromotionItem(long userId, int courseId, int classHourId, int method) {
        mModel.savePromotionItem("" + userId, "" + courseId, "" + classHourId, "" + method)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<String> baseJson = (BaseJson) o;
                        if (baseJson.isSuccess()) {
                            mRootView.refreshCourseList();
                        }
                    }
                });
    }
    /**
     * 添加收藏
     */
    public void addFavorite(long userId, int courseId, int classHourId, String studyProgress, int totalStudyTime) {
        // studyProgress is joined to an empty string, so it is sent as is, and a null becomes the
        // text "null". The scheduler, retry and lifecycle chain is the same as in deleteFavorite.
        mModel.addFavorite("" + userId, "" + courseId, "" + classHourId, "" + studyProgress, "" + totalStudyTime).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Integer> jsonStr = (BaseJson) o;
                        mRootView.showFavoriteAdded(jsonStr.getData(), jsonStr.getInfo());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
        // the tabs only exist once the course detail has loaded
        if (fragments != null) {
            // The list is emptied before being dropped and the adapter's clear is called, so
            // neither still holds the fragments after teardown.
            fragments.clear();
        }
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
        graphicDetailsFragment = null;
        classHourFragment = null;
        messageFragment = null;
        attachmentFragment = null;
        appraiseFragment = null;
        tabTitles = null;
        fragments = null;
        courseMessage = null;
        appraiseMessage = null;
        graphicMessage = null;
        pagerAdapter = null;
    }
}
