/*
 * Lists teachers of one type in a RecyclerView with swipe-to-refresh and paged load-more. The type
 * id and header text come from the launching Intent's typeid and name extras, and the user id from
 * the first User stored in the local database. Each of the three triggers, first load,
 * pull-to-refresh and load-more, calls loadTeachers with the same type and user ids, passing true
 * for the first load and refresh and false for load-more. The refresh spinner is stopped both by
 * b() and by showError.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.TeacherTypeComponentImpl;
import com.norrovex.learning.di.module.TeacherTypeModule;
import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.TeacherTypePresenter;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class TeacherTypeActivity extends BaseActivity<TeacherTypePresenter> implements
        RecommendTeacherContract.RecommendTeacherView {

    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    private WeakReference<Context> contextRef;

    @BindView(R.id.rv_type_teacher)
    RecyclerView rvTypeTeacher;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;
    @Inject
    TeacherTypeAdapter adapter;

    /**
     * Set in b(Bundle) before any load is requested; the listeners below dereference it for every
     * later load.
     */
    User user;
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_type_teacher;
    }

    @Override
    public void a(AppComponent appComponent) {
        TeacherTypeComponentImpl
                .builder()
                .teacherTypeModule(new TeacherTypeModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }



    @Override
    public void a(String message) {

    }



    @Override
    public void showError(String message) {
        // Shows the message, then ends the pull-to-refresh animation so a failed refresh does not
        // leave the spinner running.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void b() {
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }
    @Override
    public void onTypeLoadComplete() {
    }
    @Override
    public void b(Bundle savedInstanceState) {
        // A missing typeid extra yields 0, and a missing name extra yields null.
        int typeId = getIntent().getIntExtra("typeid", 0);
        String  name = getIntent().getStringExtra("name");
        contextRef = new WeakReference<>(this);
        // Requires at least one row in the user table: on an empty table get(0) throws before the
        // header, listeners or list are set up.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        mSuperTextView
                .b(name)
                .b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        close();
                    }
                });
        // Ids become strings by concatenation, e.g. typeId 5 and user id 12 are passed as "5" and
        // "12".
        b.loadTeachers(typeId + "", user.getId() + "", true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                b.loadTeachers(typeId + "", user.getId() + "", false);
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                b.loadTeachers(typeId + "", user.getId() + "", true);
            }
        });
        // The adapter gets its load-more listener and view before it is attached to the
        // RecyclerView below.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvTypeTeacher.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        rvTypeTeacher.setAdapter(adapter);

    }

    public void close() {
        finish();
    }

    @Override
    public void e_() {

    }


}
