/*
 * Builds the course-tab pager from the course tag types the server returns. loadTabs adds one
 * title and one TakeLessonsTabsFragment per tag, then puts a fixed recommendation title and a
 * CourseRecommandFragment in front. It builds a FragmentListPagerAdapter on the view's fragment
 * manager and hands it to the view. The title and fragment lists come from the caller and are
 * mutated in place, so the two must stay index-aligned. onDestroy empties both lists before
 * dropping them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CourseTagContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.learning.mvp.ui.adapter.FragmentListPagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.CourseRecommandFragment;
import com.norrovex.learning.mvp.ui.fragment.TakeLessonsTabsFragment;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TakeLessonsPresenter extends BasePresenter<CourseTagContract.CourseTagModel, CourseTagContract.CourseTagView> {
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;

  private List<Fragment> fragments;
  /**
   * Set only by loadTabs; stays null until a tag request succeeds.
   */
  private FragmentListPagerAdapter tabsAdapter;
  private List<String> titles;

  public TakeLessonsPresenter(CourseTagContract.CourseTagModel model, CourseTagContract.CourseTagView view,
                              RxErrorHandler errorHandler, Application application,
                              ImageLoader imageLoader, AppManager appManager, List<Fragment> fragments, List<String> titles) {
    super(model, view);
    this.fragments = fragments;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.titles = titles;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
    // Clearing empties the caller's own lists too, since these fields hold the same objects that
    // were passed in.
    this.titles.clear();
    this.fragments.clear();
    this.fragments = null;
    this.titles = null;
    this.tabsAdapter = null;

  }

  /**
   * Titles and fragments are appended to whatever the lists already hold; nothing here clears them
   * before a load.
   */
  public void loadTabs() {
    mModel.getCourseTags()
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new JsonSubscriber<BaseJson<List<CourseTagTypeEntity>>>(errorHandler, mRootView) {
              @Override
              public void onSuccess(BaseJson<List<CourseTagTypeEntity>> value) {

                // Each tag adds its title and its fragment at the same position, so titles.get(i)
                // labels fragments.get(i).
                for (CourseTagTypeEntity entity : value.getData()) {
                  titles.add(entity.getTypeName());
                  fragments.add(TakeLessonsTabsFragment.newInstance(entity));
                }

                //添加 推荐
                titles.add(0, "推荐");
                // Both recommendation entries go to index 0, which keeps the lists aligned; for
                // example, tags A and B give titles [recommendation, A, B] and a matching fragment
                // order.
                fragments.add(0, CourseRecommandFragment.newInstance());
                // The adapter is created only after both lists are complete, and uses the fragment
                // manager supplied by the view.
                tabsAdapter = new FragmentListPagerAdapter(mRootView.getPagerFragmentManager(), fragments, titles);
                mRootView.setCourseTagAdapter(tabsAdapter);
              }
            });
  }
}
