/*
 * Two-tab question screen whose ViewPager holds a teacher-answer page and a find-object page, with
 * a TabLayout following the pager. Setup happens in a(Bundle), which must run after the views are
 * bound because it reads them. A page-change listener moves a separate indicator view to follow
 * the swipe, so it slides between the two tabs. The loading and message callbacks of the view
 * contract are left empty, and loadData() does nothing.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerQuestionAnswerComponent;
import com.norrovex.learning.di.module.QuestionAnswerModule;
import com.norrovex.learning.mvp.contract.ExamContract;
import com.norrovex.learning.mvp.presenter.QuestionAnswerPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerFragment extends BaseFragment<QuestionAnswerPresenter>
  implements ExamContract.View2{

  @BindView(R.id.tab)
  TabLayout mTabLayout;
  @BindView(R.id.indicator)
  View mIndicator;
  @BindView(R.id.vp)
  ViewPager mViewPager;

  private List<Fragment> fragments;
  private FragmentTitlePagerAdapter pagerAdapter;
  /**
   * Inflates the layout with attachToRoot false, so the caller decides where the view is attached.
   */
  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_question_answer, container, false);
  }

  @Override public void a(AppComponent appComponent) {
    // Builds the Dagger component with this fragment as the module's view and injects the
    // presenter into it.
    DaggerQuestionAnswerComponent //如找不到该类,请编译一下项目
      .builder()
      .questionAnswerModule(new QuestionAnswerModule(this))
      .appComponent(appComponent)
      .build()
      .inject(this);
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }


  @Override
  protected void loadData() {

  }

  @Override
  public void a(Bundle savedInstanceState) {
    fragments = new ArrayList<>();
    fragments.add(new TeacherAnswerFragment());
    fragments.add(FindObjectFragment.newInstance(0));
    String[] title = new String[]{"讲师答疑", "答疑广场"};
    // The title array has one entry per fragment, in the same order, so tab i is labelled
    // title[i].
    pagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), fragments, title);
    mViewPager.setAdapter(pagerAdapter);
    mTabLayout.setupWithViewPager(mViewPager, true);
    WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
    final ViewGroup.MarginLayoutParams indicatorParams = (ViewGroup.MarginLayoutParams) mIndicator.getLayoutParams();
    // Each tab slot is the screen width minus 120dp, split evenly. For example, a 1080px screen
    // where 120dp is 360px gives (1080 - 360) / 2 = 360px per slot.
    final int width = (wm.getDefaultDisplay().getWidth() - QMUIDisplayHelper.dpToPx(120)) / title.length;
    // Offset of the indicator when it sits on the first tab. With the numbers above and a
    // 60px-wide indicator it is (1080 - 120 - 360) / 4 + 180 = 330px. The formula reads the layout
    // width directly, so it assumes a fixed pixel width rather than a match/wrap constant.
    final int margintop = (wm.getDefaultDisplay().getWidth() - title.length*mIndicator.getLayoutParams().width - QMUIDisplayHelper.dpToPx(120))/(title.length*2)+QMUIDisplayHelper.dpToPx(60);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator moves one slot width per page, taking fractional pages from
        // positionOffset. Halfway from page 0 to page 1 this gives 360 * 0.5 = 180px, and adding
        // the 330px base from the line below yields 510px.
        indicatorParams.leftMargin = (int) (width * positionOffset + width * position);
        indicatorParams.leftMargin = margintop + indicatorParams.leftMargin ;
        mIndicator.setLayoutParams(indicatorParams);
      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

}
