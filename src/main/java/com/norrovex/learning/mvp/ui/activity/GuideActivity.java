/*
 * Shows a three-page intro in a ViewPager with a dot indicator and leaves for LoginWayActivity
 * from the last page's login button. onCreate inflates one view per layout in GUIDE_LAYOUTS, wires
 * the button on the last view, and keeps the indicator index in step with the selected page.
 * Pausing records that the intro has been seen and finishes the activity, so leaving the page in
 * any way ends it.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.mvp.ui.adapter.ViewPagerAdapter;
import com.norrovex.learning.mvp.ui.widget.PagePointView;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面
 */

public class GuideActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * The array order sets the page order, and its length fixes both the indicator's dot count and
   * which page gets the login button.
   */
  private static final int[] GUIDE_LAYOUTS = {R.layout.guide_view2, R.layout.guide_view3, R.layout.guide_view4};
  private List<View> views;
  private ViewPagerAdapter pagerAdapter;
  private TextView loginButton;

  @BindView(R.id.vp_guide) ViewPager vp;
  @BindView(R.id.page_point) PagePointView pagePoint;
  private class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override public void onPageScrolled(int position, float positionOffset,
                                         int positionOffsetPixels) {

    }
    /**
     * Page positions start at 0, so selecting the third page sets dot index 2.
     */
    @Override public void onPageSelected(int newPosition) {
      pagePoint.setIndex(newPosition);
    }
    @Override public void onPageScrollStateChanged(int state) {

    }
  }
  private void goToLogin() {
    Intent intent = new Intent(this, LoginWayActivity.class);
    startActivity(intent);
    finish();
  }
  @Override public void onClick(View v) {
    // Only the view tagged "enter", which is the last page's button, leads on to login.
    if ("enter".equals(v.getTag())) {
      goToLogin();
    }
  }
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guide);
    ButterKnife.bind(this);
    views = new ArrayList<>();
    for (int i = 0; i < GUIDE_LAYOUTS.length; i++) {
      View v = LayoutInflater.from(this).inflate(GUIDE_LAYOUTS[i], null);
      // With three layouts this holds only for i == 2, so only the last page has its login button
      // wired.
      if (i == GUIDE_LAYOUTS.length - 1) {
        loginButton = v.findViewById(R.id.tv_goto_login);
        loginButton.setTag("enter");
        loginButton.setOnClickListener(this);
      }
      views.add(v);
    }
    pagerAdapter = new ViewPagerAdapter(views);
    vp.setAdapter(pagerAdapter);
    pagePoint.setmCircleNumber(GUIDE_LAYOUTS.length);
    vp.addOnPageChangeListener(new PageChangeListener());
  }
  @Override protected void onResume() {
    super.onResume();
  }
  @Override protected void onPause() {
    super.onPause();
    // Stores "first_open" as false and then finishes, so the intro is not kept after any pause.
    SharedPrefUtils.putValue(this, "first_open", false);
    // 退出页面
    this.finish();
  }
  @Override protected void onStop() {
    super.onStop();
  }
  @Override protected void onDestroy() {
    super.onDestroy();
  }
}
