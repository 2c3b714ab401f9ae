/*
 * Lists the teachers of one category in a paged list with pull-to-refresh, and opens a teacher's
 * room page when a row is tapped. a(Bundle) caches the first stored user and then, only when
 * online, sets up the list, refresh and load-more callbacks. The lazy loadData hook asks b's
 * loadTeachers for the first page. The category comes from setCategory and is passed unchanged to
 * every request, so it stays null until it is set. The view-side methods let results drive the
 * spinner, the empty view and the end-of-list footer.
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
import com.norrovex.learning.di.component.DaggerFindLiveHomeComponent;
import com.norrovex.learning.di.module.FindLiveHomeModule;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.FindLiveHomePresenter;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;
import com.norrovex.learning.mvp.ui.widget.CustomLoadMoreView;
import com.norrovex.learning.UserDbManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FindLiveHomeFragment extends BaseLazyFragment<FindLiveHomePresenter> implements FindClassHourContract.FindClassHourView {
    @BindView(R.id.rcy_findLiveHome)
    RecyclerView rcyFindLiveHome;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * The first stored user, read once in a(Bundle). Its token goes into every room URL.
     */
    private User user;
    @Inject
    FindLiveHomeAdapter adapter;
    private WeakReference<Context> contextRef;

    private String category;

    /**
     * Puts id into the arguments Bundle under the key id, where it survives re-creation of the
     * fragment.
     */
    public static FindLiveHomeFragment newInstance(int id) {
        FindLiveHomeFragment fragment = new FindLiveHomeFragment();
        final Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_live_home, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {

        contextRef = new WeakReference<>(getContext());
        // get(0) throws if no user row is stored, so at least one row must exist before this
        // fragment starts.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);

        // When offline, the list gets no layout manager, adapter or listeners in this pass, and
        // only the toast appears.
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {

            rcyFindLiveHome.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            rcyFindLiveHome.setAdapter(adapter);

            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh passes true and the load-more callback below passes false, so
                    // loadTeachers can tell the two apart by this flag.
                    b.loadTeachers(category, true);
                }
            });

            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    b.loadTeachers(category, false);
                }
            }, rcyFindLiveHome);

            adapter.setLoadMoreView(new CustomLoadMoreView());

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Rows are TeacherVoBean items. The URL takes shopId from the teacher id and
                    // ssid from the cached user's token, so id 7 and token t1 give
                    // shopId=7&ssid=t1.
                    FindClassHourEntity.TeacherVoBean teacherVoBean = (FindClassHourEntity.TeacherVoBean) adapter.getItem(position);

                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("PARAM_URL", "https://www.teacher-room.example/t/room?shopId=" + teacherVoBean.getId() + "&ssid=" + user.getToken());
                    startActivity(intent);

                }
            });

        } else {
            showNetworkError();
        }

    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerFindLiveHomeComponent
                .builder()
                .appComponent(appComponent)
                .findLiveHomeModule(new FindLiveHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Stops the refresh spinner. The null check covers a call that arrives after unbind has
     * cleared the field.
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
     * Despite the name, this marks load-more as finished so no further pages are requested.
     */
    @Override
    public void showEmptyView() {
        adapter.loadMoreEnd();
    }

    /**
     * Unlike b() it has no null check, so it must run while the view is bound.
     */
    @Override
    public void e_() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    protected void loadData() {
        // Takes a fresh weak context before the network check because the earlier reference may
        // have been cleared.
        contextRef = new WeakReference<>(getContext());
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {
            b.loadTeachers(category, true);
        } else {
            showNetworkError();
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The tip text is not shown; it gets the same empty layout as showEmpty.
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
        // Stops an active spinner before unbind sets mSwipeRefresh to null.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        unbinder.unbind();
    }

}
