/*
 * Shows class-hour items for one category in a two-column grid and loads more pages as the user
 * scrolls. The category id comes from setData and the user id from the first stored user, and both
 * go with every request made through b. Results come back through showHomeClassHours, which
 * replaces the list, appendHomeClassHours, which adds a page and ends paging on an empty one, and
 * showNoData. Tapping an item opens CircleDetailsActivity with that item's id, while a tap on an
 * item's child view only shows a toast.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.DaggerClassHourComponentImpl;
import com.norrovex.learning.di.module.ClassHourModule;
import com.norrovex.learning.mvp.contract.HomeClassHourContract;
import com.norrovex.learning.mvp.model.entity.HomeClassHourEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.ClassHourPresenter;
import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.TeacherCourseNumberAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClassHourFragment extends BaseFragment<ClassHourPresenter> implements HomeClassHourContract.HomeClassHourView {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rlv_teacher)
    RecyclerView rlvTeacher;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    private View footerView;
    /**
     * The page last requested. It starts at 1, grows by one per load-more, and nothing in this
     * class resets it.
     */
    private int page = 1;
    /**
     * Stays 0 until setData runs. The first request during setup uses whatever value is set at
     * that moment.
     */
    private long categoryId = 0;
    private TeacherCourseNumberAdapter adapter;
    private User user;

    public static ClassHourFragment newInstance() {
        ClassHourFragment fragment = new ClassHourFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_hour, container, false);
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerClassHourComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .module(new ClassHourModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Starts the given activity after a null check. The item click handler calls it.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // get(0) requires at least one stored user, and an empty table throws
        // IndexOutOfBoundsException here.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        // The first page is requested only if a network is connected. Otherwise nothing loads
        // until a load-more, and that asks for page 2.
        if (NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            b.loadClassHours(categoryId, page, user.getId());
        }


        footerView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.lyo_footer_view, null);
        adapter = new TeacherCourseNumberAdapter(R.layout.rcy_class_hour_item, new ArrayList<>());
        // A GridLayoutManager with span count 2, so items fill rows of two.
        rlvTeacher.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rlvTeacher.addItemDecoration(new DividerItemDecorations());
        rlvTeacher.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(getContext(), "暂时未开发此功能", Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item at the tapped position is cast to HomeClassHourEntity, and its id is
                // passed to the activity under the key "id".
                HomeClassHourEntity entity = (HomeClassHourEntity) adapter.getItem(position);
                Intent intent = new Intent(BaseApplication.getAppContext(), CircleDetailsActivity.class);
                intent.putExtra("id", entity.getId());
                ClassHourFragment.this.a(intent);
            }
        });
        smartRefresh.setDisableContentWhenRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the first page, the first load-more requests page 2 and the next one page
                // 3. finishLoadMore is called at once, without waiting for the response.
                page += 1;
                ClassHourFragment.this.b.loadMoreClassHours(categoryId, page, user.getId());
                refreshLayout.finishLoadMore();

            }
        });
    }

    public void setData(Object data) {
        // The Object is unboxed from a Long. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        categoryId = (long) data;
    }

    @Override
    public void showHomeClassHours(List<HomeClassHourEntity> data) {
        // Replaces the whole list with the given page.
        adapter.setNewData(data);

    }

    @Override
    public void b() {

    }

    @Override
    public void e_() {

    }

    @Override
    public void appendHomeClassHours(List<HomeClassHourEntity> data) {
        // A null or empty page ends the list: the footer is added and smartRefresh.setEnableLoadMore(false) is
        // called. Both branches pass data to addData.
        if (data == null || data.size() == 0) {
            adapter.addData(data);
            adapter.addFooterView(footerView);
            smartRefresh.setEnableLoadMore(false);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void showNoData() {
        // Shows the empty-state image, and no code in this class hides it again.
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by super.onCreateView, so setup must
        // read them only after this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
