/*
 * Shows a paged, pull-to-refresh list of courses and opens a screen chosen by each tapped item's
 * type. The injected presenter fills the list. loadData and pull-to-refresh call requestCourses
 * with true, and scrolling near the end calls it with false. The presenter answers through
 * hideRefresh, showError or showEmptyState. Dependencies are injected in the AppComponent
 * override, and views are bound by ButterKnife in onCreateView and unbound in onDestroyView. The
 * list is wired up only if the network is available during setup.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.DaggerAllCoursesComponent;
import com.norrovex.learning.di.module.AllCoursesModule;
import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.AllCoursesPresenter;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

public class AllCoursesFragment extends BaseFragment<AllCoursesPresenter> implements ClassHourContract.View2 {


    @BindView(R.id.rv_all_course)
    RecyclerView mRvAllCourse;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Held weakly so the listeners below do not keep the context alive; get() returns null once
     * the context has been collected.
     */
    private WeakReference<Context> contextRef;
    private User currentUser;
    private String categoryId;
    Unbinder unbinder;
    /**
     * This class never creates it, so it must already be assigned when setup attaches it to the
     * RecyclerView.
     */
    AllCoursesadapter courseAdapter;

    /**
     * Inflates fragment_all_courses without attaching it to the container; the parent adds the
     * returned view.
     */
    @Override
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_courses, container, false);
    }

    /**
     * Reads the stored user for its token, then attaches the adapter and the refresh, load-more
     * and item-click listeners, but only when the network is up.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        // get(0) throws if no user row is stored, so a user must be saved before this fragment is
        // set up.
        currentUser = UserDbManager.getInstance()
                .getDaoSession()
                .getUserDao()
                .loadAll().get(0);
        // Without a network the adapter and listeners are never attached, so the list stays empty
        // until setup runs again.
        if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.requestCourses(categoryId, true);
                }
            });
            mRvAllCourse.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            mRvAllCourse.setAdapter(courseAdapter);
            // Passing the RecyclerView lets the adapter watch its scrolling and fire the load-more
            // request near the end.
            courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    presenter.requestCourses(categoryId, false);
                }
            }, mRvAllCourse);
            courseAdapter.setLoadMoreView(new CustomLoadMoreView());
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FindClassHourEntity.DataListBean item = (FindClassHourEntity.DataListBean) adapter.getItem(position);
                    Intent intent = new Intent();
                    // Type 1 opens the series detail, 2 the single-course detail, and 3 a web page
                    // in ArticleActivity built from the item id and the user's token. Any other
                    // type starts nothing, because the intent never gets a target.
                    switch (item.getType()) {
                        case 1:
                            intent.setClass(contextRef.get(), SeriesCourseDetailActivity.class);
                            intent.putExtra("ID", item.getId());
                            startActivity(intent);
                            break;
                        case 2:
                            intent.setClass(contextRef.get(), CourseDetailsActivity.class);
                            intent.putExtra("ID", item.getId());
                            startActivity(intent);
                            break;

                        case 3:
                            intent.setClass(contextRef.get(), ArticleActivity.class);
                            intent.putExtra("PARAM_URL", "https://www.demoschool.example/t/room?shopId=" + item.getId() + "&ssid=" + currentUser.getToken());
                            startActivity(intent);
                            break;
                    }

                }
            });

        } else {
            onNetworkUnavailable();
        }

    }

    public void onNetworkUnavailable() {


    }

    /**
     * Builds the Dagger component from the app-wide component and a module holding this view, then
     * injects this fragment's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerAllCoursesComponent.builder().initialize(appComponent)
                .allCoursesModule(new AllCoursesModule(this))
                .build().inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideRefresh() {
        // The null check covers presenter calls that arrive after onDestroyView has unbound and
        // nulled the views.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showError(String message) {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Loaded rows are kept; the adapter shows the empty layout only while it has no data.
        courseAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void loadData() {
        // The first load uses the same request as pull-to-refresh.
        presenter.requestCourses(categoryId, true);
    }

    @Override
    public void showEmptyState() {
        courseAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by super and keeps the Unbinder to
        // release them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why hideRefresh and showError check
        // mSwipeRefresh for null.
        unbinder.unbind();
    }
}
