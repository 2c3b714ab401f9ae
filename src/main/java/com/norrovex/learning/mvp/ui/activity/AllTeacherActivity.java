/*
 * Lists teachers in a vertical RecyclerView with pull-to-refresh and paged load-more. Tapping a
 * teacher opens that teacher's room page in ArticleActivity. Loading ends through the view
 * callbacks here: b() stops the refresh spinner, showError reports the message and marks a pending
 * page as failed, and showEmpty marks load-more as finished. The first stored user's token is
 * joined into each room link, so at least one user row must exist when this screen sets up.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerAllTeacherComponent;
import com.norrovex.learning.di.module.AllTeacherModule;
import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.AllTeacherPresenter;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

public class AllTeacherActivity extends BaseActivity<AllTeacherPresenter> implements TeacherListContract.TeacherListView {
    @BindView(R.id.rl_left_icon)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.rv_all_teacher)
    RecyclerView mRvAllTeacher;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    AllTecherAdapter adapter;
    private WeakReference<AllTeacherActivity> activityRef;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_all_teacher;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerAllTeacherComponent.builder().appComponent(appComponent)
                .allTeacherModule(new AllTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Stops the spinner only if it is showing, so a call after a load-more page, or a repeated
     * call, has no effect.
     */
    @Override
    public void b() {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {

        tvTitle.setText("讲师");
        this.activityRef = new WeakReference<AllTeacherActivity>(this);

        mRvAllTeacher.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        mRvAllTeacher.setAdapter(adapter);
        // Takes the first row of the local user table; an empty table makes get(0) throw before
        // any listener is attached. The item click handler below captures this value.
        User user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        b.requestTeachers(true);

        // Pull-to-refresh and the initial load pass true, while the load-more listener passes
        // false to the same request.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                b.requestTeachers(true);
            }
        });
        // Registered against mRvAllTeacher, so scrolling this list triggers the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                b.requestTeachers( false);
            }
        }, mRvAllTeacher);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                      AllTeacherEntity loadmoreDataEntity = (AllTeacherEntity) adapter.getItem(position);
                     Intent intent =   new Intent(AllTeacherActivity.this, ArticleActivity.class);
                     // Teachers with an id of zero or less are ignored: no link is built and
                     // nothing is started.
                     if(loadmoreDataEntity.getId() > 0){
                         // The link combines the teacher id with the stored user's token and
                         // reaches ArticleActivity under the "PARAM_URL" extra.
                         String rep = "https://www.courses.example/t/room?shopId="+loadmoreDataEntity.getId()+"&ssid="+user.getToken();

                         intent.putExtra("PARAM_URL", rep);
                         startActivity(intent);
                     }




            }
        });
    }

    @Override
    public void e_() {

    }

    public void goBack(View view) {
        finish();
    }

    /**
     * Resets both loading states so a failed refresh or page leaves no spinner running;
     * loadMoreFail runs only while a page is loading.
     */
    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showEmpty() {
        if (adapter.isLoading()) {
            adapter.loadMoreEnd();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
