/*
 * Lists the lessons of one category in a paged list with pull-to-refresh, and opens the course
 * details screen for a tapped lesson. a(Bundle) sets up the list, refresh and load-more callbacks
 * only when online, and the lazy loadData hook requests the first page. Every request goes to b's
 * loadLessons with the category from setCategory and the fixed type string "2", so category stays
 * null until it is set. Methods called back with the results move the spinner, show the empty
 * layout or end paging.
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
import com.norrovex.learning.app.base.BaseLazyFragment;
import com.norrovex.learning.di.component.DaggerFindObjectComponent;
import com.norrovex.learning.di.module.FindObjectModule;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.presenter.FindObjectPresenter;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FindObjectFragment extends BaseLazyFragment<FindObjectPresenter> implements FindClassHourAltContract.FindClassHourAltView {

    @BindView(R.id.rcy_findhour)
    RecyclerView rcyFindhour;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Inject
    FindClassHourAdapter adapter;
    private WeakReference<Context> contextRef;

    private String category;

    /**
     * Stores id in the arguments Bundle under the key id so it survives re-creation of the
     * fragment.
     */
    public static FindObjectFragment newInstance(int id) {
        FindObjectFragment fragment = new FindObjectFragment();
        final Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_object, container, false);
    }

    /**
     * Rejects a null intent before handing it to ArmsUtils.startActivity.
     */
    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {

        getArguments().getInt("id", 0);
        contextRef = new WeakReference<>(getContext());
        // When offline, none of the list setup below runs in this pass and only the toast appears.
        // A later loadData can still request lessons.
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {

            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh passes true and load-more passes false, both with type "2".
                    b.loadLessons(category, "2", true);
                }
            });

            rcyFindhour.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            rcyFindhour.setAdapter(adapter);

            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    b.loadLessons(category, "2", false);
                }
            }, rcyFindhour);

            adapter.setLoadMoreView(new CustomLoadMoreView());

            // One Intent is built ahead of time and reused. Each tap overwrites its ID extra with
            // the tapped lesson's id before starting, so an earlier tap's id never carries over.
            final Intent intent = new Intent(contextRef.get(), CourseDetailsActivity.class);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    FindClassHourEntity.LessionBean lessionBean = (FindClassHourEntity.LessionBean) adapter.getItem(position);
                    intent.putExtra("ID", lessionBean.getId());
                    startIntent(intent);

                }
            });

        } else {
            showNetworkError();
        }
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerFindObjectComponent
                .builder()
                .appComponent(appComponent)
                .findObjectModule(new FindObjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Stops the spinner. The null check covers a call that arrives after unbind.
     */
    @Override
    public void b() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showEmpty() {
        adapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * Despite the name, this ends load-more so no further pages are requested.
     */
    @Override
    public void showEmptyViewAlt() {
        adapter.loadMoreEnd();
    }

    /**
     * It has no null check, so it must run while the view is bound.
     */
    @Override
    public void e_() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    protected void loadData() {
        // Takes a fresh weak context before the network check because the earlier one may have
        // been cleared.
        contextRef = new WeakReference<>(getContext());
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {
            getArguments().getInt("id", 0);
            b.loadLessons(category, "2", true);
        } else {
            showNetworkError();
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The tip is not shown; the same empty layout as showEmpty is used.
     */
    @Override
    public void showEmptyMessage(String tip) {
        adapter.setEmptyView(R.layout.empty_view);
    }

    public void showNetworkError() {
        Toast.makeText(contextRef.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter from the list and stops any spinner while the fields are still bound.
        // unbind sets them to null last.
        rcyFindhour.setAdapter(null);
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        unbinder.unbind();

    }

}
