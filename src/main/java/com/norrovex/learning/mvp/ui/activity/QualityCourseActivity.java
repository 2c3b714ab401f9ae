/*
 * Shows a paged, pull-to-refresh list of courses in a RecyclerView and opens a detail screen for
 * the tapped item. The setup in b(Bundle) asks b.loadCourses for page 1 with the refresh flag set.
 * Results come back through showQualityCourses, which replaces the list, or through
 * showMoreQualityCourses, which appends one page. pageNum is the shared cursor: refresh and reload
 * reset it to 1, load-more raises it before its request, and showError lowers it again when a
 * later page fails. This way the next attempt asks for the same page.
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
import android.widget.RelativeLayout;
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
import com.norrovex.learning.di.component.DaggerQualityCourseComponent;
import com.norrovex.learning.di.module.QualityCourseModule;
import com.norrovex.learning.mvp.contract.QualityCourseContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QualityCourseEntity;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.learning.mvp.presenter.QualityCoursePresenter;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 精品课程
 */

public class QualityCourseActivity extends BaseActivity<QualityCoursePresenter> implements QualityCourseContract.View2 {


    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;

    /**
     * Page cursor starting at 1; pageSize 8 and courseType 2 are sent unchanged with every
     * request.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    private int courseType = 2;

    QualityCourseAdapter adapter;
    /**
     * Reused across refreshes: it is cleared and refilled rather than replaced.
     */
    List<Object> courseList;
    /**
     * Weak handle to this activity, read only by the reload listener for its network check.
     */
    private WeakReference<Context> contextRef;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        // Layout inflated for this screen.
        return R.layout.activity_quality_course;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module wrapping this
        // view, then injects this activity.
        DaggerQualityCourseComponent.builder()
                .initialize(appComponent)
                .qualityCourseModule(new QualityCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showQualityCourses(BaseJson<QualityCourseEntity> json) {
        // Turns load-more back on, since onRefresh turned it off while page 1 was reloading, and
        // stops the refresh spinner.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        // Clearing before refilling makes a refresh replace the list instead of appending to it.
        // Only the lession entries of the response are kept.
        courseList.clear();
        courseList.addAll(json.getData().getLession());
        adapter.setNewData(courseList);
    }

    @Override
    public void a(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        loadView.setStatus(11);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        contextRef = new WeakReference<Context>(this);
        loadView.setStatus(10);
        tvTitle.setText(R.string.quality_course);
        // The first request passes true as its last argument, as onRefresh and onReload do;
        // load-more passes false.
        b.loadCourses(pageNum, pageSize, courseType, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off during a refresh and is turned back on in showQualityCourses
                // once page 1 arrives.
                adapter.setEnableLoadMore(false);
                pageNum = 1;
                b.loadCourses(pageNum, pageSize, courseType, true);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The cursor moves before the request. For example, after page 1 a scroll to the
                // end asks for page 2, and if that fails, showError sets pageNum back to 1.
                pageNum += 1;
                b.loadCourses(pageNum, pageSize, courseType, false);
            }
        }, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent;
                // Items are either lessons or series courses. Anything that is not a LessionBean
                // is cast to SeriesCourseEntity.CourseBean, and both detail screens get the id
                // under the "ID" extra.
                if (adapter.getItem(position) instanceof QualityCourseEntity.LessionBean) {

                    //是课程
                    intent = new Intent(QualityCourseActivity.this, CourseDetailsActivity.class);
                    intent.putExtra("ID", ((QualityCourseEntity.LessionBean) adapter.getItem(position)).getId());
                } else {
                    //是系列课程
                    intent = new Intent(QualityCourseActivity.this, SeriesCourseDetailActivity.class);
                    intent.putExtra("ID", ((SeriesCourseEntity.CourseBean) adapter.getItem(position)).getId());
                }
                startActivity(intent);
            }
        });
        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Retries only when the network is available, restarting from page 1 with the
                // refresh flag; otherwise showNetworkError runs.
                if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                    loadView.setStatus(10);
                    pageNum = 1;
                    b.loadCourses(pageNum, pageSize, courseType, true);
                } else {
                    showNetworkError();
                }
            }
        });
    }

    @Override
    public void showMoreQualityCourses(BaseJson<QualityCourseEntity> json) {

        // An empty page ends paging through loadMoreEnd. Otherwise the items are appended and
        // loadMoreComplete readies the footer for the next page.
        if (json.getData().getLession().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(json.getData().getLession());
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        swipeRefreshLayout.setRefreshing(false);
        // Only load-more failures roll back the cursor. A pageNum above 1 means a next page
        // failed, so it drops back, for example from 3 to 2, and the footer shows the failure. A
        // failed page-1 load leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum -= 1;
            adapter.loadMoreFail();
        }
        loadView.setStatus(13);
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void e_() {

    }

    public void showNetworkError() {
        // Puts the load layout in status 14 and shows a short network toast.
        loadView.setStatus(14);
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }


    /**
     * Closes this screen; the View parameter lets it serve as a click handler.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's content view; they stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
