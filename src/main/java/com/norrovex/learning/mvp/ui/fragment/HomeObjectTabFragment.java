/*
 * Shows recommended items for one id and state in a two-column grid, with pull-to-refresh and
 * load-more from SmartRefreshLayout. loadData reads id and state from the arguments and asks b for
 * the first page. A refresh resets pageNum to 1 and load-more raises it, both sending the same id,
 * state and page size. showRecommend and showRecommendTopic replace the list, showRecommendDetail
 * appends to it, and showEmptyState adds a footer and turns off load-more. Tapping an item's child
 * view opens a detail activity chosen by source type. e_() shows a loading dialog and b()
 * dismisses it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerHomeObjectTabComponent;
import com.norrovex.learning.di.module.HomeObjectTabModule;
import com.norrovex.learning.mvp.contract.RecommendContract;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;
import com.norrovex.learning.mvp.presenter.HomeObjectTabPresenter;
import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.HomeRecommendAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HomeObjectTabFragment extends BaseFragment<HomeObjectTabPresenter> implements RecommendContract.View2 {

    @BindView(R.id.rlv_home_object)
    RecyclerView rlvHomeObject;
    Unbinder unbinder;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Sent as a string. It starts at 1, is reset to 1 by a refresh, and is raised by one before
     * each load-more request is sent.
     */
    private int pageNum = 1;
    /**
     * Fixed at 8 and sent with every request.
     */
    private int pageSize = 8;
    private WeakReference<Context> contextRef;
    private HomeRecommendAdapter adapter;
    /**
     * Inflated once in a(Bundle) and used only by showEmptyState.
     */
    private View footerView;
    private QMUITipDialog loadingDialog;
    /**
     * id and state are set only in loadData; until it runs, both hold the int default 0.
     */
    private int id;
    private int state;

    /**
     * Puts id and state into the arguments under "id" and "state", the keys loadData reads.
     */
    public static HomeObjectTabFragment newInstance(int id, int state) {
        HomeObjectTabFragment fragment = new HomeObjectTabFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_object_tab, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        // Inflated without a parent, so it can later be handed to the adapter as a footer.
        footerView = LayoutInflater.from(contextRef.get()).inflate(R.layout.lyo_footer_view, null);
        // Built from getActivity(); e_() and b() both use this dialog, so neither may run before
        // this point.
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        // Starts with an empty list; items arrive later through setNewData or addData in the view
        // callbacks.
        adapter = new HomeRecommendAdapter(R.layout.lyo_recomment_view, new ArrayList<>());
        rlvHomeObject.setLayoutManager(new GridLayoutManager(contextRef.get(), 2));
        rlvHomeObject.addItemDecoration(new DividerItemDecorations());
        rlvHomeObject.setAdapter(adapter);
        initRefreshListener();
        initItemClickListener();
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerHomeObjectTabComponent.builder()
                .initialize(appComponent)
                .homeObjectTabModule(new HomeObjectTabModule(this))
                .build()
                .inject(this);
    }

    private void initItemClickListener() {
        // This listener fires only for clicks on child views that the adapter registers, not for
        // clicks on the whole item.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                RecommentEntity.ContentBean item = (RecommentEntity.ContentBean) adapter.getItem(position);
                // Source type 2 opens CircleDetailsActivity and type 1 opens
                // SeriesLessonsDetailsActivity, each with the same four extras. Any other type,
                // for example 3, leaves the intent without a component, so the check below skips
                // it.
                if (item.getSourceType() == 2) {
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("id", item.getSourceId());
                    intent.putExtra("sourceType", item.getSourceType());
                    intent.putExtra("url", (String) null);
                    intent.setClass(contextRef.get(), CircleDetailsActivity.class);
                } else if (item.getSourceType() == 1) {
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("id", item.getSourceId());
                    intent.putExtra("sourceType", item.getSourceType());
                    intent.putExtra("url", (String) null);
                    intent.setClass(contextRef.get(), SeriesLessonsDetailsActivity.class);
                }
                if (intent.getComponent() != null) startActivity(intent);
            }
        });
    }

    private void initRefreshListener() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, the first load-more sends pageNum "2" and
                // pageSize "8". Here state is always sent as given, unlike in loadData.
                pageNum = pageNum + 1;
                b.loadRecommendMore(null, id + "", state + "", pageNum + "", pageSize + "");
                // finishLoadMore runs right after the request is sent and does not wait for the
                // result; onRefresh does the same with finishRefresh.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after three load-mores pageNum is 4; a refresh sends page "1", and the
                // next load-more sends "2".
                pageNum = 1;
                b.loadRecommendContent(null, id + "", state + "", pageNum + "", pageSize + "");
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        // Must not run after onDestroyView, which sets loadingDialog to null.
        loadingDialog.dismiss();
    }

    @Override
    protected void loadData() {
        // When an argument is absent, id defaults to -1 and state to 0. Both are kept for later
        // refresh and load-more requests, so loadData must run before those.
        id = getArguments().getInt("id", -1);
        state = getArguments().getInt("state", 0);
        new com.google.gson.Gson();
        // State 0 or 1 is sent as given, and any other state is sent as an empty string. Example:
        // state 3 sends "" here, while later refreshes and load-mores send "3".
        if (state == 0) {
            b.loadRecommendList(null, id + "", state + "", pageNum + "", pageSize + "");
        } else if (state == 1) {
            b.loadRecommendList(null, id + "", state + "", pageNum + "", pageSize + "");
        } else {
            b.loadRecommendList(null, id + "", "", pageNum + "", pageSize + "");
        }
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
        // The dialog is dismissed before the reference is dropped, so it does not stay on screen
        // after the view is gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Done before unbind, because unbind sets rlvHomeObject to null.
        rlvHomeObject.setAdapter(null);
        unbinder.unbind();
    }

    @Override
    public void showRecommend(RecommentEntity entity) {
        // Replaces the whole list, as showRecommendTopic does; showRecommendDetail appends
        // instead.
        adapter.setNewData(entity.getContent());
    }

    @Override
    public void showRecommendTopic(RecommentEntity entity) {
        adapter.setNewData(entity.getContent());
    }

    @Override
    public void showEmptyState() {
        // Nothing else in this class turns load-more back on, so it stays off even after a
        // refresh. setDisableContentWhenRefresh(false) keeps the list usable while a refresh runs.
        adapter.addFooterView(footerView);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setDisableContentWhenRefresh(false);
    }

    @Override
    public void showRecommendDetail(RecommentEntity entity) {
        // Appends the new page after the current items.
        adapter.addData(entity.getContent());
    }

    @Override
    public void e_() {
        // Needs a(Bundle) to have built loadingDialog first.
        loadingDialog.show();
    }
}
