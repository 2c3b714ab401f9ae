/*
 * Shows search results for one search text as three swipeable pages under a tab strip, with a
 * separate indicator view that slides beneath the tabs. newInstance stores the text in the
 * arguments. a(Bundle) reads it back to configure three result fragments and to wire the pager,
 * tabs and indicator, and onDestroyView tears that wiring down. Views come from Butter Knife in
 * onCreateView, and dependencies come from the Dagger component built in a(AppComponent).
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerNetSearchClassComponent;
import com.norrovex.learning.di.module.NetSearchClassModule;
import com.norrovex.learning.mvp.contract.CollectionContract;
import com.norrovex.learning.mvp.presenter.NetSearchClassPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class NetSearchClassFragment extends BaseFragment<NetSearchClassPresenter> implements CollectionContract.View2 {
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.indicator)
    View mIndicator;
    @BindView(R.id.vp)
    ViewPager mVp;

    private FragmentTitlePagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    Unbinder binder;

    /**
     * The text goes under the key search_content, which a(Bundle) reads. A fragment created any
     * other way has no arguments, so getArguments() there returns null and the read fails.
     */
    public static NetSearchClassFragment newInstance(String searchContent) {
        NetSearchClassFragment fragment = new NetSearchClassFragment();
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_search_class, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        String[] titles = {"专栏", "课程", "直播间"};
        fragments = new ArrayList<>();

        String category = getArguments().getString("search_content");
        // All three result fragments are created with the argument 2 and receive the same search
        // text: FindObjectFragment and FindLiveHomeFragment through setCategory,
        // FindXiLieKeFragment through setSeriesId.
        FindObjectFragment objectFragment = com.norrovex.learning.mvp.ui.fragment.FindObjectFragment.newInstance(2);
        FindXiLieKeFragment xiLieKeFragment = FindXiLieKeFragment.newInstance(2);
        FindLiveHomeFragment liveHomeFragment = FindLiveHomeFragment.newInstance(2);
        liveHomeFragment.setCategory(category);
        objectFragment.setCategory(category);
        xiLieKeFragment.setSeriesId(category);

        fragments.add(xiLieKeFragment);
        fragments.add(objectFragment);
        fragments.add(liveHomeFragment);

        pagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), fragments, titles);
        mVp.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page's fragment alive whichever page is
        // shown.
        mVp.setOffscreenPageLimit(2);
        mTab.setupWithViewPager(mVp, true);

        // Slide the indicator under the tabs as the pager scrolls.
        int i = (titles.length * 2);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mIndicator.getLayoutParams();
        final int width = wm.getDefaultDisplay().getWidth() / titles.length;
        // Each tab is width pixels wide, and offset is half the space left in one tab beside the
        // indicator, so the indicator sits centred. A 1080-pixel display with a 60-pixel indicator
        // gives width 360 and offset (1080 - 180) / 6 = 150. This holds only when the indicator's
        // layout width is a fixed pixel size.
        final int offset = (wm.getDefaultDisplay().getWidth() - titles.length * mIndicator.getLayoutParams().width) / i;
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Here i is the left page's position and v its scroll fraction. For position 1 at
                // v 0.5 the margin is 360 * 0.5 + 360 + 150 = 690 pixels, half way between the
                // second and third tab positions of 510 and 870.
                i = (int) (width * v + width * i) + offset;
                lp.leftMargin = i;
                mIndicator.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerNetSearchClassComponent.builder().initialize(appComponent).netSearchClassModule(new NetSearchClassModule(this)).build().inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void e_() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Detaches the pager and tabs and empties the adapter before unbinding, because unbinding
     * nulls mVp and mTab. binder.unbind throws if it is called a second time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVp.setAdapter(null);
        mTab.setupWithViewPager(null);
        pagerAdapter.clear();
        binder.unbind();
    }
}
