/*
 * Hosts a tabbed lesson browser: a tab segment over a swipeable pager, a search entry and a
 * load-status overlay. loadData and the overlay's reload callback ask b for the tabs. The answer
 * arrives in setCourseTagAdapter, which sizes the pager, picks the tab mode and links the tabs to
 * the pages, while the other view methods switch the overlay's status. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.TakeLessonsComponent;
import com.norrovex.learning.di.module.TakeLessonsModule;
import com.norrovex.learning.mvp.contract.CourseTagContract;
import com.norrovex.learning.mvp.presenter.TakeLessonsPresenter;
import com.norrovex.learning.mvp.ui.activity.SearchActivity;
import com.norrovex.learning.mvp.ui.adapter.FragmentListPagerAdapter;
import com.norrovex.learning.mvp.ui.widget.CanScrollViewPager;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.lang.ref.WeakReference;

public class TakeLessonsFragment extends BaseFragment<TakeLessonsPresenter> implements CourseTagContract.CourseTagView {
    @BindView(R.id.ztlbg_color)
    View statusBarColor;
    @BindView(R.id.viewpager_take_lessons)
    CanScrollViewPager  mViewPager;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.load_view)
    LoadDataLayout mLoadDataLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.cutting_line)
    View cuttingLine;
    Unbinder unbinder;
    WeakReference<Context> contextRef;

    /**
     * Stores no arguments, since nothing in the fragment reads a Bundle.
     */
    public static TakeLessonsFragment newInstance() {
        TakeLessonsFragment takeLessonsFragment = new TakeLessonsFragment();
        return takeLessonsFragment;
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_lessons, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Every line here touches bound views, so it relies on ButterKnife.bind in onCreateView
        // having already run.
        statusBarColor.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.white));
        tvSuperText.setVisibility(View.GONE);
        cuttingLine.setVisibility(View.GONE);
        // The colours are read through this reference straight away, while the fragment is
        // attached, so get() returns the live context at this point.
        contextRef = new WeakReference<>(getContext());
        tabs.setDefaultNormalColor(ColorUtils.getColor(contextRef.get(), R.color.app_search_view_161616));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(contextRef.get(), R.color.app_login_ff7300));
        mLoadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int what) {
                // A reload is retried only when a network connection exists; otherwise the overlay
                // switches to the showNoNetwork status and no request is sent.
                if(NetworkUtils.isNetworkConnected(getContext())){
                    b.loadTabs();
                }else{
                    showNoNetwork();
                }
            }
        });
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the DI component with a module that wraps this fragment as the view, then injects
        // the dependencies into this fragment.
        TakeLessonsComponent.builder()
                .appComponent(appComponent)
                .takeLessonsModule(new TakeLessonsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setCourseTagAdapter(FragmentListPagerAdapter adapter) {
        // Keeps every page alive offscreen, so swiping never destroys and rebuilds a page; with 5
        // pages the limit is 5. ViewPager raises a limit below 1, such as one from an empty
        // adapter, to 1.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // fixed tabs for up to four pages, scrollable beyond that
        if(adapter.getCount()<=4){
            tabs.setMode(1);
        }else{
            tabs.setMode(0);
        }
        // The adapter is attached before setupWithViewPager so the tab segment has pages to build
        // tabs from; true takes the tab titles from the adapter's page titles.
        mViewPager.setAdapter(adapter);
        tabs.setupWithViewPager(mViewPager, true);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        mLoadDataLayout.setStatus(11);
    }

    @Override
    public void showError(String message) {
        // The message is also toasted, so the text reaches the user while the overlay only changes
        // status.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        mLoadDataLayout.setStatus(13);
    }

    @Override
    protected void loadData() {
        // Sends the same tab request that the overlay's reload callback sends once a connection is
        // present.
        b.loadTabs();
    }

    @Override
    public void showEmpty() {
        mLoadDataLayout.setStatus(12);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // Uses the child manager so the pager's page fragments belong to this fragment and follow
        // its lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public void e_() {
        mLoadDataLayout.setStatus(10);
    }

    public void showNoNetwork(){
        mLoadDataLayout.setStatus(14);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //使一个Fragment和给定的view相绑定
        unbinder = ButterKnife.bind(this, view);
        //返回view
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_search)
    public void onViewClicked() {
        // Launched with the context's plain startActivity, so no result ever comes back to this
        // fragment.
        Intent intent = new Intent(getContext() , SearchActivity.class);
        getContext().startActivity(intent);
    }
}
