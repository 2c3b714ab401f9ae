/*
 * Shows the home recommendation feed: a two-column grid of content cards under a header that holds
 * a carousel and shortcut tiles, with pull-to-refresh and load-more paging. The fragment's
 * arguments supply organisation info as JSON, which a(Bundle) parses before it builds the carousel
 * from the image list inside it. Refresh resets the page to 1 and asks the presenter for the first
 * page, while load-more raises the page and asks for the next one. Of the view callbacks,
 * showRecommend replaces the list and turns load-more back on, showRecommendDetail appends to it,
 * and showEmptyState adds the footer and turns load-more off.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerHomeRecommentComponent;
import com.norrovex.learning.di.module.HomeRecommendModule;
import com.norrovex.learning.mvp.contract.RecommendDetailContract;
import com.norrovex.learning.mvp.model.entity.CarouseImg;
import com.norrovex.learning.mvp.model.entity.HomeRecomment;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;
import com.norrovex.learning.mvp.presenter.HomeRecommentPresenter;
import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.FreeAndChargeActivity;
import com.norrovex.learning.mvp.ui.activity.MainActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.GlideImageLoader;
import com.norrovex.learning.mvp.ui.adapter.HomeRecommendAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 推荐
 */
public class HomeRecommentFragment extends BaseFragment<HomeRecommentPresenter> implements RecommendDetailContract.View2 {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rlv_home_recomment)
    RecyclerView rlvHomeRecomment;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private HomeRecommendAdapter adapter;
    /**
     * Shared by both shortcut tiles; each click overwrites the "state" extra before starting the
     * activity, so the previous click's value never carries over.
     */
    private Intent intent;

    private HomeRecomment.OrgInfoBean orgInfo;
    private Gson gson;
    private View headView;

    private LinearLayout mianLayout; //免费
    private LinearLayout boutiqueLayout; //精品推荐
    private LinearLayout collectLayout; //我的收藏
    private LinearLayout learningCenterLayout;//学习中心

    private Banner banner;

    /**
     * Page number sent to the presenter as a string. It is 1 after a refresh and goes up by one on
     * each load-more, so the third load-more after a refresh asks for page "4" with pageSize "8".
     */
    private int page = 1;
    private int pageSize = 8;

    private View footerView;

    private HomeHostListener callback;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_home_recomment, viewGroup, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Requires arguments that carry "info" as JSON for OrgInfoBean. With no arguments this
        // line throws, and with no "info" Gson returns null, which initBanner then dereferences.
        String info = getArguments().getString("info");
        intent = new Intent(getContext(), FreeAndChargeActivity.class);
        gson = new Gson();
        orgInfo = gson.fromJson(info, HomeRecomment.OrgInfoBean.class);
        headView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.lyo_home_recomment_head_view, null);
        mianLayout = (LinearLayout) headView.findViewById(R.id.lyo_mian);
        boutiqueLayout = (LinearLayout) headView.findViewById(R.id.lyo_boutique);
        collectLayout = (LinearLayout) headView.findViewById(R.id.lyo_collect);
        learningCenterLayout = (LinearLayout) headView.findViewById(R.id.lyo_learnig_center);

        learningCenterLayout.setOnClickListener(clickListener);
        mianLayout.setOnClickListener(clickListener);
        boutiqueLayout.setOnClickListener(clickListener);
        collectLayout.setOnClickListener(clickListener);
        footerView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.lyo_footer_view, null);
        banner = (Banner) headView.findViewById(R.id.banner);
        // Runs only after gson, orgInfo and banner are set above, because initBanner reads all
        // three.
        initBanner();
        adapter = new HomeRecommendAdapter(R.layout.lyo_recomment_view, new ArrayList<>());
        // The header becomes an item of the adapter rather than a separate view, so it scrolls
        // together with the cards.
        adapter.addHeaderView(headView);
        rlvHomeRecomment.setLayoutManager(new GridLayoutManager(BaseApplication.getAppContext(), 2));
        rlvHomeRecomment.addItemDecoration(new DividerItemDecorations());
        rlvHomeRecomment.setAdapter(adapter);
        initRefreshListeners();
        initItemClickListener();
    }

    @Override
    public void a(@NonNull AppComponent component) {
        // Builds the Dagger component from the app component, gives the module this fragment as
        // its view, and injects this fragment's fields.
        DaggerHomeRecommentComponent
                .builder()
                .initialize(component)
                .homeRecommendModule(new HomeRecommendModule(this))
                .build()
                .inject(this);
    }

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh Intent for each click, so extras from earlier clicks cannot leak in,
                // unlike the shared field used by the header tiles.
                Intent intent = new Intent();
                RecommentEntity.ContentBean item = (RecommentEntity.ContentBean) adapter.getItem(position);
                // sourceType 2 opens CircleDetailsActivity and 1 opens
                // SeriesLessonsDetailsActivity, each with the same four extras; any other value
                // returns without starting anything.
                if (item.getSourceType() == 2) {
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("id", item.getSourceId());
                    intent.putExtra("sourceType", item.getSourceType());
                    // The cast selects the String overload of putExtra, which a bare null could
                    // not select without ambiguity.
                    intent.putExtra("url", (String) null);
                    intent.setClass(BaseApplication.getAppContext(), CircleDetailsActivity.class);
                } else if (item.getSourceType() == 1) {
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("id", item.getSourceId());
                    intent.putExtra("sourceType", item.getSourceType());
                    intent.putExtra("url", (String) null);
                    intent.setClass(BaseApplication.getAppContext(), SeriesLessonsDetailsActivity.class);
                } else {
                    return;
                }
                startActivity(intent);
            }
        });
    }


    /**
     * 刷新数据的监听
     */
    private void initRefreshListeners() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the next load-more continues from page
                // 2.
                page = 1;
                mPresenter.loadRecommendList("1", null, null, page + "", pageSize + "");
                // Called as soon as the presenter call returns, not from a data callback.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the presenter gets the next page: page 1 becomes 2,
                // and "2" is sent together with "8".
                page = page + 1;
                mPresenter.loadRecommendContent("1", null, null, page + "", pageSize + "");
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initBanner() {
        // Parsed as a JSON list of CarouseImg. A null result becomes an empty list, so the banner
        // starts with no images instead of failing in the loop.
        String carouselConfig = orgInfo.getCarouselConfig();
        List<CarouseImg> carouselConfigList = gson.fromJson(carouselConfig, new TypeToken<List<CarouseImg>>() {
        }.getType());
        if (carouselConfigList == null) {
            carouselConfigList = new ArrayList<>();
        }
        List<String> carouselConfigStirng = new ArrayList<>();
        // Only each entry's link is kept, giving the list of strings passed to setImages.
        for (CarouseImg carouselConfigBean : carouselConfigList) {
            carouselConfigStirng.add(carouselConfigBean.getLink());
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(carouselConfigStirng);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void showRecommend(RecommentEntity recommentEntity) {
        // Clearing the footers first removes the end-of-list footer that showEmptyState may have
        // added, and load-more is turned back on for the new list.
        adapter.removeAllFooterView();
        smartRefresh.setEnableLoadMore(true);
        // Replaces the whole list, whereas showRecommendDetail appends to it.
        adapter.setNewData(recommentEntity.getContent());
    }

    @Override
    public void showLoading() {

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // lyo_mian sends state 0 and lyo_boutique sends state 1 to FreeAndChargeActivity
            // through the shared intent.
            switch (view.getId()) {
                case R.id.lyo_mian:
                    intent.putExtra("state", 0);
                    startActivity(intent);
                    break;
                case R.id.lyo_boutique:
                    intent.putExtra("state", 1);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showRecommendDetail(RecommentEntity recommentEntity) {
        adapter.addData(recommentEntity.getContent());
    }

    @Override
    protected void loadData() {
        // Requests the current page, which is 1 unless a load-more has already raised it.
        mPresenter.loadRecommendList("1", null, null, page + "", pageSize + "");
    }

    @Override
    public void showEmptyState() {
        // Marks the end of the list: the footer appears below the cards and load-more stays off
        // until showRecommend turns it back on.
        adapter.addFooterView(footerView);
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes MainActivity implements HomeHostListener; any other host leaves
        // callback null.
        if (context instanceof MainActivity) {
            callback = (HomeHostListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; the Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops the adapter together with the released views.
        adapter = null;
    }

    public interface HomeHostListener {

    }
}
