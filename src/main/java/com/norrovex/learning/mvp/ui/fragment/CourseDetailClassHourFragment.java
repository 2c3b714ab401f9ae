/*
 * Lists a course's class hours in a two-column grid and opens CircleDetailsActivity when an item
 * is tapped. setCourseId must run before a(Bundle), because that method requests the hours for
 * courseId at once, passing 1 as the second argument. a(AppComponent) builds the Dagger component
 * with a module given this fragment and injects it. Views are bound in onCreateView and released
 * in onDestroyView, and showNoLessonHour reveals the ivEmpty image.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerCourseDetailClassHourComponent;
import com.norrovex.learning.di.module.CourseDetailClassHourModule;
import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.presenter.CourseDetailClassHourPresenter;
import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;

public class CourseDetailClassHourFragment extends BaseFragment<CourseDetailClassHourPresenter> implements LessonHourContract.LessonHourView {
    @BindView(R.id.rcy_lesstion_hour)
    RecyclerView rcyLesstionHour;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Must hold a value by the time a(Bundle) runs, which sets it on the RecyclerView and gives it
     * the click listener.
     */
    LesstionHourAdapter adapter;
    private WeakReference<Context> contextRef;
    /**
     * Stays 0 until setCourseId runs.
     */
    private int courseId;
    Unbinder unbinder;
    /**
     * One Intent reused for every tap; each click overwrites its class and extras.
     */
    private Intent detailIntent;

    public static CourseDetailClassHourFragment newInstance() {
        return new CourseDetailClassHourFragment();
    }

    /**
     * adapter的item点击事件
     */
    private void bindItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a LesstionHourEntity.
                LesstionHourEntity lesstionHour = (LesstionHourEntity) adapter.getItem(position);
                detailIntent.setClass(getContext(), CircleDetailsActivity.class);
                // The receiving screen must read these exact keys, "id" and "coureId".
                detailIntent.putExtra("id", lesstionHour.getId());
                detailIntent.putExtra("coureId", lesstionHour.getCourseId());
                startIntent(detailIntent);
            }
        });
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_class_hour, container, false);
    }


    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        // Keeps the list usable while a refresh is running.
        smartRefresh.setDisableContentWhenRefresh(false);
        // Uses whatever courseId holds now, 0 if setCourseId was never called.
        b.loadClassHours(courseId, 1);
        rcyLesstionHour.setLayoutManager(new GridLayoutManager(contextRef.get(),2));
        rcyLesstionHour.addItemDecoration(new DividerItemDecorations());
        rcyLesstionHour.setAdapter(adapter);
        // Created before bindItemClick so the listener has an intent to fill on the first tap.
        detailIntent = new Intent();
        bindItemClick();
    }

    @Override
    public void a(AppComponent AppComponent) {
        DaggerCourseDetailClassHourComponent.builder()
                .initialize(AppComponent)
                .courseDetailClassHourModule(new CourseDetailClassHourModule(this))
                .build()
                .inject(this);
    }

    /**
     * The argument must be an Integer: any other type throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    public void setCourseId(Object courseId) {
        this.courseId = (Integer) courseId;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoLessonHour() {
        // Only shows the image; nothing in this class hides it again.
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must precede unbind, which nulls rcyLesstionHour, or this call would throw
        // NullPointerException.
        rcyLesstionHour.setAdapter(null);
        unbinder.unbind();
    }
}
