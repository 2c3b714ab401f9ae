/*
 * Shows the stored user's orders in a paged list with pull-to-refresh and load-more. initViews
 * reads the first local user row, wires the adapter and listeners, and loads page 1. loadOrders
 * fetches the page held in page on an io thread and handles the result on the main thread,
 * replacing the list for page 1 and appending later pages. A failed later page rolls page back so
 * the next load-more asks for it again. Order taps route by refund status to one of three screens,
 * and a "refund_success" event reloads page 1. onDestroy cancels pending requests, clears the
 * bindings and leaves the event bus.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.subscriber.JsonSubscriber;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.MyOrderEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.adapter.MyOderAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的订单页面
 */
public class MyOrderActivity extends RxLifecycleActivity {
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;
    //订单列表
    private ArrayList<MyOrderEntity> orders;
    //订单adapter
    private MyOderAdapter adapter;
    //用户对象
    private User user;

    /**
     * The 1-based page to request: refresh and the refund event reset it to 1, load-more raises it
     * before the call, and a failed later page lowers it again.
     */
    int page = 1;
    Unbinder unbinder;
    private View emptyView;
    /**
     * Collects every request subscription made by loadOrders so onDestroy can cancel them, and no
     * result arrives after the views are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        unbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Any exception from initViews, such as get(0) on an empty user table, is only printed, so
        // the screen stays open with whatever was wired before the throw.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending callbacks, which touch mRefreshLayout and the adapter,
        // before unbind sets the view fields to null.
        disposables.dispose();
        unbinder.unbind();
        // Pairs with the register call at the start of initViews.
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.rl_left_icon)
    RelativeLayout rlImageButton;

    private void initViews() {
        EventBus.getDefault().register(this);
        // The first row of the local user table is taken as the user, and its id is sent with
        // every order request.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        orders = new ArrayList<>();
        mRvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyOderAdapter(orders);
        mRvMyOrder.setAdapter(adapter);
        // Inflated with no parent and attached only when page 1 comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_item, null);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down restarts at page 1, so the result replaces the list instead of
                // being appended.
                page = 1;
                loadOrders();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page is raised before the request, and the error handlers drop it back if
                // the request fails. Example: page 2 is loaded and page 3 fails, so page returns
                // to 2 and the next scroll requests 3 again.
                page = page + 1;

                loadOrders();
            }
        }, mRvMyOrder);
        loadOrders();
        //左上角
        rlImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderEntity myOrderEntity = (MyOrderEntity) adapter.getItem(position);
                Intent intent = new Intent();
                // A tap on a child view routes by refund status. 0 opens the refund form with the
                // whole order, 1 only shows a toast, 2 to 4 open the refund details by order id,
                // and any other value does nothing.
                switch (myOrderEntity.getRefundStatus()) {
                    case 0:
                        intent.setClass(MyOrderActivity.this, RefundActivity.class);
                        intent.putExtra("data", myOrderEntity);
                        startActivity(intent);
                        break;

                    case 1:

                        ToastUtils.showShort(MyOrderActivity.this, "不能申请退款");
                        break;

                    case 2:
                    case 3:
                    case 4:
                        intent.setClass(MyOrderActivity.this, RefundDetailActivity.class);
                        intent.putExtra("orderId", myOrderEntity.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderEntity myOrderEntity = (MyOrderEntity) adapter.getItem(position);
                Intent intent = new Intent();
                // A tap on the row itself uses a different split. 0, 1 and 3 open the order
                // details with the whole order, 2 and 4 open the refund details by id, and any
                // other value does nothing.
                switch (myOrderEntity.getRefundStatus()) {
                    case 0:
                    case 1:
                    case 3:
                        intent.setClass(MyOrderActivity.this, OrderDetailActivity.class);
                        intent.putExtra("data", myOrderEntity);
                        startActivity(intent);
                        break;
                    case 2:
                    case 4:
                        intent.setClass(MyOrderActivity.this, RefundDetailActivity.class);
                        intent.putExtra("orderId", myOrderEntity.getId());
                        startActivity(intent);
                        break;
                }
            }

        });
    }

    /**
     * Delivered on the main thread when a "refund_success" event is posted; the string payload is
     * ignored and the list reloads from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refund_success")
    private void subMitSuccess(String s) {
        page = 1;
        loadOrders();
    }

    public void loadOrders() {

        String id = user.getId() + "";
        // Captures the page this call asks for, since page can change before the response arrives;
        // the handlers decide between replace and append, and whether to roll back, from this
        // copy.
        final int requestPage = page;
        ApiManager.getInstance().getApiService()
                .listMyOrders(user.getId() + "", page + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscribeOn(mainThread) below this step makes it run on the main
                        // thread, so it may touch the spinner, while the earlier subscribeOn(io)
                        // still runs the request on io. It reads the live page and shows the
                        // spinner only for page-1 loads.
                        if (page == 1) mRefreshLayout.setRefreshing(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error and hides the spinner only if page is 1 at
                        // that moment.
                        if (page == 1) mRefreshLayout.setRefreshing(false);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .subscribe(new JsonSubscriber<List<MyOrderEntity>>() {
                    @Override
                    protected void onError(Throwable e, boolean isError) throws Exception {
                        // Rolls back only when this was a later page and page still equals it, so
                        // a refresh that reset page to 1 in the meantime is kept. Example:
                        // requestPage 3 fails while page is 3, so page becomes 2.
                        if (requestPage > 1 && page == requestPage) page = requestPage - 1;
                        if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
                        // Ends the adapter's pending load-more as failed so it does not stay in
                        // the loading state.
                        if (adapter.isLoading()) adapter.loadMoreFail();

                    }

                    @Override
                    protected void onSuccess(BaseJson<List<MyOrderEntity>> baseJson) throws Exception {
                        // Page 1 replaces both the local list and the adapter data, and an empty
                        // page shows emptyView.
                        if (requestPage == 1) {
                            orders.clear();
                            orders.addAll(baseJson.getData());
                            adapter.setNewData(baseJson.getData());
                            mRefreshLayout.setRefreshing(false);
                            if (baseJson.getData().size() == 0) adapter.setEmptyView(emptyView);

                        } else {
                            // An empty later page means there are no more orders: loadMoreEnd
                            // stops further load-more requests, and page keeps its raised value.
                            if (baseJson.getData().size() == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                orders.addAll(baseJson.getData());
                                adapter.loadMoreComplete();
                                // Hands the accumulated list of all loaded pages to the adapter.
                                adapter.setNewData(orders);
                            }

                        }
                    }

                    @Override
                    protected void onFailure(BaseJson<List<MyOrderEntity>> baseJson) throws Exception {
                        super.onFailure(baseJson);
                        // Applies the same rollback and state reset as onError, after the base
                        // failure handling.
                        if (requestPage > 1 && page == requestPage) page = requestPage - 1;
                        if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
                        if (adapter.isLoading()) adapter.loadMoreFail();
                    }
                });
    }
}
