/*
 * Lists series courses page by page. Pull-to-refresh and reload fetch page 1 and replace the list;
 * reaching the end fetches the next page and appends it; tapping an item opens
 * SeriesCourseDetailActivity with that course's id. pageIndex is the shared state: it is raised
 * before each load-more, reset to 1 by refresh and reload, and lowered by one when a later page
 * fails, so a retry asks for the same page. The fourth request argument is true for page 1 and
 * false for later pages, and the results come back through showSeriesCourses or
 * showMoreSeriesCourses.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.SeriesCourseComponentImpl;
import com.norrovex.learning.di.module.SeriesCourseModule;
import com.norrovex.learning.mvp.contract.SeriesCourseContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.learning.mvp.presenter.SeriesCoursePresenter;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class SeriesCourseActivity extends BaseActivity<SeriesCoursePresenter> implements SeriesCourseContract.SeriesCourseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    /**
     * Pages count from 1, with 8 courses per request, and every request uses category 1.
     */
    private int pageIndex = 1;
    private int pageSize = 8;
    private int categoryId = 1;
    /**
     * Neither adapter nor dataList is assigned in this class, yet b(Bundle) uses adapter at once
     * and the show callbacks use dataList. Both must therefore be set by the time those run.
     */
    QualityCourseAdapter adapter ;
    List<Object> dataList ;
    private WeakReference<Context> contextRef;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_series_course;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SeriesCourseComponentImpl
                .builder()
                .appComponent(appComponent)
                .seriesCourseModule(new SeriesCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSeriesCourses(BaseJson<SeriesCourseEntity> json) {
        // The refresh spinner is stopped first. Then the list is cleared and refilled in place
        // with page 1, so the same list object is handed back to the adapter.
        swiperefreshlayout.setRefreshing(false);
        dataList.clear();
        dataList.addAll(json.getData().getCourse());
        adapter.setNewData(dataList);

    }


    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        loadView.setStatus(11);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.series_course);
        contextRef = new WeakReference<>(this);
        // The loading status is shown before the request for page 1.
        loadView.setStatus(10);
        b.loadSeriesCourse(pageIndex,pageSize,categoryId,true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                b.loadSeriesCourse(pageIndex,pageSize,categoryId,true);
            }
        });
        // For example, after pages 1 and 2 have loaded, pageIndex goes from 2 to 3 and page 3 is
        // requested with false, so the result is appended.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex = pageIndex + 1;
                b.loadSeriesCourse(pageIndex,pageSize,categoryId,false);
            }
        }, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                   // The item at position is cast to CourseBean, and its id goes into the "ID"
                   // extra read by the detail screen.
                   SeriesCourseEntity.CourseBean byData = (SeriesCourseEntity.CourseBean)adapter.getItem(position);
                    Intent intent = new Intent(view.getContext(), SeriesCourseDetailActivity.class);
                    intent.putExtra("ID", byData.getId());
                    startActivity(intent);

            }
        });
        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                if (NetworkUtils.isNetworkConnected(contextRef.get())){
                    loadView.setStatus(10);
                    // Reload resets pageIndex to 1, like pull-to-refresh.
                    pageIndex = 1;
                    b.loadSeriesCourse(pageIndex,pageSize,categoryId,true);
                }else {
                    showNetworkError();
                }
            }
        });

    }

    @Override
    public void showMoreSeriesCourses(BaseJson<SeriesCourseEntity> json) {
        // An empty page ends load-more, so the adapter stops asking for pages. Otherwise the
        // courses are appended, the adapter is notified and the load is marked complete, which
        // lets the next load-more fire.
        if (json.getData().getCourse().size() == 0) {
            adapter.loadMoreEnd();
        } else {
                dataList.addAll(json.getData().getCourse());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        swiperefreshlayout.setRefreshing(false);
        // If page 3 fails, pageIndex drops back to 2, so the next load-more asks for page 3 again.
        // A failure on page 1 leaves pageIndex at 1, and status 13 is set in every case.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
            adapter.loadMoreFail();
        }
        loadView.setStatus(13);
    }

   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * 显示网络错误
     */
    public void showNetworkError() {
        loadView.setStatus(14);
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void e_() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler; it just finishes the activity.
     */
    public void goBack(View view) {
        finish();
    }
}
