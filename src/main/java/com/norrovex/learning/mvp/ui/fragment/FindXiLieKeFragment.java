/*
 * Shows a paged list of courses in a RecyclerView inside a SwipeRefreshLayout, and opens
 * SeriesCourseDetailActivity for a tapped course. a(Bundle) sets up the list, the refresh and
 * load-more listeners and the click handler, but only when a network is connected. Every request
 * goes through b.loadCourses with the stored seriesId. The view callbacks set the adapter's empty
 * view, end load-more, and turn the refresh spinner on and off. ButterKnife binds the two views in
 * onCreateView, and onDestroyView detaches the adapter before unbinding them.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.DaggerFindXiLieKeComponent;
import com.norrovex.learning.di.module.FindCourseModule;
import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.presenter.FindXiLieKePresenter;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Lists the courses of one series, a page at a time. Every request passes seriesId, so setSeriesId
 * must be called before loadData or a refresh runs.
 */
public class FindXiLieKeFragment extends BaseFragment<FindXiLieKePresenter> implements FindClassHourExtraContract.FindClassHourExtraView {
    /**
     * Both view fields are assigned by the generated binding in onCreateView and reset to null
     * when onDestroyView calls unbinder.unbind.
     */
    @BindView(R.id.rcy_findXiLie)
    RecyclerView rcyFindXiLie;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    Unbinder unbinder;
    /**
     * Assigned only by the Dagger injection in a(AppComponent), which must run before a(Bundle) or
     * any view callback uses the adapter.
     */
    @Inject
    FindCourseAdapter adapter;
    /**
     * Reassigned in both a(Bundle) and loadData. showNoNetworkToast reads it, so one of them must
     * run first.
     */
    private WeakReference<Context> contextRef;
    /**
     * Passed unchanged to every loadCourses call, so a later setSeriesId changes what the next
     * refresh or page asks for.
     */
    private String seriesId;


    /**
     * Stores id in the arguments under the key "id"; the course list itself is chosen by seriesId,
     * not by this value.
     */
    public static FindXiLieKeFragment newInstance(int id) {
        FindXiLieKeFragment fragment = new FindXiLieKeFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_course, container, false);
    }

    /**
     * Preconditions.checkNotNull rejects a null intent before ArmsUtils.startActivity runs; the
     * item click handler opens course details through this method.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        // Only this branch sets the layout manager, adapter and listeners; offline, a(Bundle) just
        // shows the toast.
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {
            int id = getArguments().getInt("id", 0);
            rcyFindXiLie.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            rcyFindXiLie.setAdapter(adapter);
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh passes true and load-more passes false. loadData also passes true
                    // for the first request.
                    b.loadCourses(seriesId, true);
                }
            });
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    b.loadCourses(seriesId, false);
                }
            }, rcyFindXiLie);

            adapter.setLoadMoreView(new CustomLoadMoreView());

            // One Intent is built here and reused for every tap; each tap overwrites its "ID"
            // extra, so no value from an earlier tap is left behind.
            final Intent intent = new Intent(contextRef.get(), SeriesCourseDetailActivity.class);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast assumes the adapter holds only CourseBean items.
                    FindClassHourEntity.CourseBean item = (FindClassHourEntity.CourseBean) adapter.getItem(position);
                    intent.putExtra("ID", item.getId());
                    a(intent);
                }
            });
        } else {
            showNoNetworkToast();
        }
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component with a FindCourseModule holding this fragment, then injects
        // this fragment's @Inject fields, such as adapter.
        DaggerFindXiLieKeComponent.newBuilder().initialize(appComponent).findCourseModule(new FindCourseModule(this)).build().inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        // The null check covers calls that arrive after onDestroyView, when unbind has already set
        // mSwipeRefresh to null.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadFailed(final String code) {
        // The error code is ignored; a failed load shows the same empty layout as showEmptyView.
        adapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void loadData() {
        // Renewing contextRef here lets showNoNetworkToast find a context even when loadData runs
        // before a(Bundle).
        contextRef = new WeakReference<>(getContext());
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {
            int id = getArguments().getInt("id", 0);
            b.loadCourses(seriesId, true);
        } else {
            showNoNetworkToast();
        }
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void showEmptyView() {

        adapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void onNoMoreData() {
        // loadMoreEnd marks the list as complete, so the adapter stops calling onLoadMoreRequested
        // for further pages.
        adapter.loadMoreEnd();
    }

    @Override
    public void e_() {
        // Unlike b(), this has no null check, so it relies on the views still being bound.
        mSwipeRefresh.setRefreshing(true);
    }

    public void showNoNetworkToast() {
        Toast.makeText(contextRef.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view returned by super, so rcyFindXiLie and mSwipeRefresh can
        // be used only after this method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is a field that outlives the view, so it is detached from the RecyclerView
        // here.
        rcyFindXiLie.setAdapter(null);
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Unbinding comes last because it sets the view fields used above to null.
        unbinder.unbind();
    }
}
