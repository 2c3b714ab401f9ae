/*
 * Shows paged reviews for either a live lesson or a course, depending on the Message given to
 * setMessage: what 2 carries a LiveInfoEntity and what 1 a CourseDetailEntity. setMessage must run
 * before setup and loadData, which read message.what without a null check. loadData fetches page 1
 * through the presenter, and load-more fetches the following pages. The presenter answers through
 * showAppraises, appendAppraises or showAppraisePage, and a page of fewer than 20 items is treated
 * as the last.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerAppraiseComponent;
import com.norrovex.learning.di.module.AppraiseModule;
import com.norrovex.learning.mvp.contract.AppraiseContract;
import com.norrovex.learning.mvp.model.entity.AppraiseEntity;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.presenter.AppraisePresenter;
import com.norrovex.learning.mvp.ui.adapter.AppraiseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class AppraiseFragment extends BaseFragment<AppraisePresenter> implements AppraiseContract.AppraiseView {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    @BindView(R.id.ryl_appraise)
    RecyclerView rylAppraise;
    /**
     * Starts at 1 and is incremented before each load-more request, so the first load-more asks
     * for page 2.
     */
    private int pageIndex = 1;
    private AppraiseAdapter appraiseAdapter;
    /**
     * Inflated once during setup and added as a list footer when the last page arrives.
     */
    private View footerView;
    /**
     * what selects the source (2 live lesson, 1 course) and obj holds the matching entity.
     */
    private Message message;
    private CourseDetailEntity courseDetail;
    private WeakReference<Context> contextRef;
    private LiveInfoEntity liveInfo;

    public AppraiseFragment() {
        // Required empty public constructor
    }

    public static AppraiseFragment newInstance() {
        return new AppraiseFragment();
    }

    @Override
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appraise, container, false);
    }

    /**
     * Prepares the list and refresh layout, then reads the entity from message and installs a
     * load-more listener for that source; any other what value leaves load-more without a
     * listener.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.lyo_footer_view, null);
        smartRefresh.setDisableContentWhenRefresh(false);//是否在刷新的时候禁止列表的操作
        smartRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        rylAppraise.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        appraiseAdapter = new AppraiseAdapter(R.layout.fragment_appraise_item, new ArrayList<>());
        rylAppraise.setAdapter(appraiseAdapter);
        // Live lessons page through refreshAppraises with the lesson id, while courses page
        // through loadAppraiseHistory with the course id.
        if (message.what == 2) {
            liveInfo = (LiveInfoEntity) message.obj;
            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The counter advances before the request is sent, and it stays advanced
                    // whatever the response is.
                    pageIndex = pageIndex + 1;
                    presenter.refreshAppraises(liveInfo.getLession().getId(), pageIndex);//更多
                }
            });

        } else if (message.what == 1) {
            courseDetail = (CourseDetailEntity) message.obj;

            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageIndex = pageIndex + 1;
                    presenter.loadAppraiseHistory(courseDetail.getCourse().getId(), pageIndex);//更多
                }
            });
        }


    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerAppraiseComponent.builder().initialize(appComponent).appraiseModule(new AppraiseModule(this)).build()
                .inject(this);
    }


    public void setMessage(Object message) {
        // Casts to android.os.Message, so passing any other type throws ClassCastException.
        this.message = (Message) message;

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showAppraises(List<AppraiseEntity> appraiseEntities) {
        // Replaces every row with the first page.
        appraiseAdapter.setNewData(appraiseEntities);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void appendAppraises(List<AppraiseEntity> appraises) {
        //加载更多
        if (!(appraises.size() < 20)) {
            appraiseAdapter.addData(appraises);
        } else {
            appraiseAdapter.addData(appraises);
            appraiseAdapter.addFooterView(footerView);
            smartRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        }
    }


    @Override
    public void hideProgress() {
    }

    @Override
    protected void loadData() {
        // Both sources start from page 1, matching the initial pageIndex.
        if (message.what == 2) {
            presenter.loadAppraises(liveInfo.getLession().getId(), 1);//初始化默认刷一次数据
        } else if (message.what == 1) {
            presenter.loadAppraiseList(courseDetail.getCourse().getId(), 1);//初始化默认刷一次数据
        }

    }

    @Override
    public void showSearchAppraises(List<AppraiseEntity> appraiseEntities) {
        appraiseAdapter.setNewData(appraiseEntities);
    }

    @Override
    public void showEmptyView() {
        // Shows the ivContent image and leaves the list unchanged.
        ivContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAppraisePage(List<AppraiseEntity> appraises) {
        // Uses the same last-page rule as appendAppraises: fewer than 20 items adds the footer and
        // stops load-more.
        if (!(appraises.size() < 20)) {
            appraiseAdapter.addData(appraises);
        } else {
            appraiseAdapter.addData(appraises);
            appraiseAdapter.addFooterView(footerView);
            smartRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the RecyclerView before the references are dropped.
        rylAppraise.setAdapter(null);
        appraiseAdapter = null;
        courseDetail = null;
        // Unbinding nulls the @BindView fields, so it runs last, after rylAppraise has been used
        // above.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
