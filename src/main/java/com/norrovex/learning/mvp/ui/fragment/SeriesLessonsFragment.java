/*
 * Shows a series' lessons in a two-column grid with paged loading through a SmartRefreshLayout.
 * setData sets seriesId; loadData reads the first stored user and requests page 1, and each
 * load-more gesture then increments page and calls refreshLessons with the same series and user.
 * showHomePageSeries replaces the list, while showMoreHomePageSeries appends and ends paging once
 * a batch is shorter than 14. The user and page fields are shared between loadData and the
 * load-more listener, so loadData must run before the first load-more.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerSeriesLessonsComponent;
import com.norrovex.learning.di.module.SeriesLessonsModule;
import com.norrovex.learning.mvp.contract.HomePageSeriesContract;
import com.norrovex.learning.mvp.model.entity.HomePageSeriesLessonsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.SeriesLessonsPresenter;
import com.norrovex.learning.mvp.ui.adapter.HomePageSeriesLessonsAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 系列课的课表
 */
public class SeriesLessonsFragment extends BaseFragment<SeriesLessonsPresenter> implements HomePageSeriesContract.HomePageSeriesView {
    @BindView(R.id.rcy_series_lessons)
    RecyclerView rcySeriesLessons;
    Unbinder unbinder;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private HomePageSeriesLessonsAdapter adapter;
    /**
     * Stays 0 until setData runs; passed unchanged to both loadLessons and refreshLessons.
     */
    private long seriesId = 0;
    /**
     * Filled by loadData from the first row of the user table and read again on each load-more.
     */
    private User user;
    /**
     * Starts at 1. loadData asks for page 1, and each load-more adds one before asking, so the
     * first load-more requests page 2.
     */
    private int page = 1;
    /**
     * Inflated once during view setup and added to the adapter only when a short batch ends
     * paging.
     */
    private View footerView;

    public static SeriesLessonsFragment newInstance() {
        SeriesLessonsFragment fragment = new SeriesLessonsFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_lessons, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The adapter starts with an empty list, which showHomePageSeries later replaces.
        adapter = new HomePageSeriesLessonsAdapter(R.layout.homepage_seriess_lessons_item, new ArrayList<>());
        // Two columns, so for example 14 lessons fill 7 rows.
        rcySeriesLessons.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcySeriesLessons.addItemDecoration(new DividerItemDecorations());
        rcySeriesLessons.setAdapter(adapter);
        // Inflated with the application context and no parent, so the root's layout params are not
        // applied here.
        footerView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.lyo_footer_view, null);

        // Keeps the list touchable while a refresh is running.
        smartRefresh.setDisableContentWhenRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. user must already be set by loadData,
                // or user.getId() throws NullPointerException.
                page++;
                b.refreshLessons(seriesId, page, user.getId());
                // The load-more indicator is finished as soon as the request call returns, not
                // when the new lessons arrive.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerSeriesLessonsComponent.builder()
                .initialize(appComponent)
                .seriesLessonsModule(new SeriesLessonsModule(this))
                .build()
                .inject(this);
    }

    /**
     * The cast unboxes id as a Long, so a null id throws NullPointerException and an Integer
     * throws ClassCastException.
     */
    public void setData(Object id) {
        this.seriesId = (long) id;
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showHomePageSeries(List<HomePageSeriesLessonsEntity> lessons) {
        adapter.setNewData(lessons);
    }

    @Override
    public void b() {

    }

    @Override
    public void showMoreHomePageSeries(List<HomePageSeriesLessonsEntity> lessons) {
        // lessons must not be null, since size() is read first. A batch of 14 or more is appended
        // and paging stays on. A shorter batch, including an empty one, is appended and then the
        // footer is shown and smartRefresh.setEnableLoadMore(false) is called.
        if (lessons.size() >= 14 && lessons != null && lessons.size() != 0) {
            adapter.addData(lessons);
        } else {
            adapter.addData(lessons);
            adapter.addFooterView(footerView);
            smartRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * 读取当前用户并加载第一页课表
     */
    @Override
    protected void loadData() {
        // get(0) needs at least one stored user; an empty table throws IndexOutOfBoundsException.
        // page is not reset here, so a later call sends whatever page the load-more listener last
        // reached.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        b.loadLessons(seriesId, page, user.getId());
    }

    @Override
    public void e_() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
