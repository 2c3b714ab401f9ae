/*
 * Shows the courses of one series in a vertical list and opens a course's detail screen when a row
 * is tapped. The view setup in a(Bundle) turns off the swipe-refresh container, sends the first
 * loadMoreCourses request through b, and attaches the click and load-more listeners, so paging is
 * driven only by the adapter's load-more callback. seriesId is shared by the first request and
 * every later one; it stays 0 unless setData ran before the setup. ButterKnife binds the two views
 * in onCreateView, and onDestroyView releases them.
 */
package com.norrovex.learning.mvp.ui.fragment;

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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerSeriesCoursesComponent;
import com.norrovex.learning.di.module.SeriesCoursesModule;
import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.model.entity.SeriesDetailCoursesEntity;
import com.norrovex.learning.mvp.presenter.SeriesCoursesPresenter;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

public class SeriesCoursesFragment extends BaseFragment<SeriesCoursesPresenter> implements SeriesDetailContract.SeriesDetailView {


    @BindView(R.id.recyclerView_series_courses)
    RecyclerView recyclerViewSeriesCourses;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    Unbinder unbinder;
    /**
     * Written only by setData and read unchanged for the first request and for each load-more
     * request.
     */
    private int seriesId;

    QualityCourseAdapter adapter;

    /**
     * Inflates the layout without attaching it to container, leaving attachment to the caller.
     */
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_courses, container, false);
    }


    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // With pulling disabled, no refresh gesture can start a request; more rows come only
        // through the load-more listener below.
        swiperefreshlayout.setEnabled(false);
        recyclerViewSeriesCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSeriesCourses.setAdapter(adapter);
        // The first request goes out before the listeners are attached, using whatever seriesId
        // holds at this point.
        b.loadMoreCourses(seriesId);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a SeriesDetailCoursesEntity; the tapped
                // course's id reaches CourseDetailsActivity under the extra key "ID".
                SeriesDetailCoursesEntity item = (SeriesDetailCoursesEntity) adapter.getItem(position);
                Intent intent = new Intent(getContext(), CourseDetailsActivity.class);
                intent.putExtra("ID", item.getId());
                a(intent);
            }
        });
        // Each load-more sends the same seriesId and no page number from here.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                b.loadMoreCourses(seriesId);
            }
        }, recyclerViewSeriesCourses);

    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerSeriesCoursesComponent.builder()
                .initialize(appComponent)
                .seriesCoursesModule(new SeriesCoursesModule(this))
                .build()
                .inject(this);
    }

    /**
     * The cast unboxes id as an Integer, so a null id throws NullPointerException and a Long or
     * other boxed type throws ClassCastException.
     */
    public void setData(@Nullable Object id) {
        seriesId = (int) id;
    }

    /**
     * checkNotNull rejects a null message before the snackbar is shown.
     */
    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void loadMoreComplete() {
    }

    @Override
    public void e_() {

    }

    /**
     * The intent is checked for null before ArmsUtils starts the activity.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The binding refuses a second unbind, so this teardown must run once per bind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

}
