/*
 * Recommendation home screen. It shows a horizontally snapping card list whose footer holds a web
 * page with share and save-image buttons, plus a notice banner and a top bar with refresh and
 * share icons. a(Bundle) wires the listeners and asks the presenter for an app-update check. The
 * presenter answers through showAppLoad and showRecommend, while loadView status changes track
 * loading, empty and error states. currentEntity follows the card the user has settled on, and the
 * share dialog reads it. shareUrl comes from the last carousel entry and drives both the footer
 * web page and the footer share buttons. onDestroyView tears down the banner, the web view and the
 * bindings.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.app.utils.AppUpdateChecker;
import com.norrovex.learning.app.utils.BitmapUtils;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.RepeatClickUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.di.component.DaggerRecommentComponent;
import com.norrovex.learning.di.module.RecommentModule;
import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.RecomentEntity;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.RecommentPresenter;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.adapter.NoticeBannerAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.GalleryItemDecoration;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.norrovex.learning.mvp.ui.widget.PullLeftToRefreshLayout;
import com.norrovex.learning.mvp.ui.widget.VerticalBannerView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MVP view for the recommendation and app-update contract. Its presenter is injected through
 * a(AppComponent).
 */
public class RecommentFragment extends BaseFragment<RecommentPresenter>
  implements AppLoadContract.View {

  @BindView(R.id.tv_banner)
  TextView mTvBanner;
  Unbinder unbinder;
  @BindView(R.id.ztlbg_color)
  View mZtlbgColor;
  @BindView(R.id.tv_super_text)
  SuperTextView mTvSuperText;
  @BindView(R.id.topbar)
  LinearLayout mTopbar;
  @BindView(R.id.recyler_snap)
  RecyclerView mRecylerSnap;
  @BindView(R.id.vertical_banner)
  VerticalBannerView mVerticalBanner ;
  @BindView(R.id.load_view)
  LoadDataLayout loadView;
  @BindView(R.id.pull_refresh)
  PullLeftToRefreshLayout mRefreshLayout;
  RecomentRecyclerAdapter adapter;
  private NoticeBannerAdapter bannerAdapter;

  private List<RecomentEntity.WenjuanBean> wenjuanList;
  List<RecomentRecyclerEntity> recomments ;
  /**
   * True until the first showRecommend, so the notice banner is built only from the first
   * response.
   */
  private boolean firstLoad = true;
  /**
   * Weak reference to the fragment's context, read by the listeners created in a(Bundle).
   */
  private WeakReference<Context> contextRef;


  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recomment, container, false);
  }

  /**
   * Returns 0 when package info cannot be read, because getPackageInfo3 then yields null.
   */
  public static int getAppVersionCode(Context context) {
    int versionCode = 0;
    PackageInfo pi = getPackageInfo3(context);
    if (pi != null) {
      versionCode = pi.versionCode;
    }
    return versionCode;
  }

  @Override
  public void a(Bundle savedInstanceState) {
    // Takes the first stored user. At least one user row must exist, or get(0) throws. Its token
    // is later appended to the article URLs.
    user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
    user.getId();
    recomments = new ArrayList<>();
    contextRef = new WeakReference<Context>(getContext());
    mZtlbgColor.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.white));
    mTvSuperText.b("推荐")
      .c(new ColorDrawable(Color.WHITE))
      .a((Drawable) null)
      .a(R.color.black)
      .a(true)
      .a("")
      .e(R.mipmap.icon_share_blue)
      .d(R.drawable.ic_refresh)
      .a(new SuperTextView.f() {
        // Tapping this icon asks the presenter to reload the recommendations.
        @Override
        public void a(ImageView imageView) {
          mPresenter.loadRecomment();
        }
      })
      .a(new SuperTextView.j() {
        // Tapping this icon opens a bottom sheet that shares the image page of the current card to
        // WeChat, QQ or WeChat Moments.
        @Override
        public void a(ImageView iconView) {
          BottomDialog dialog = new BottomDialog();
          dialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View view) {
              // Before any data arrives, or if the list came back empty on the first load, there
              // is no card to share, so the tap is ignored.
              if (currentEntity == null) {
                return;
              }
              switch (view.getId()) {
                case R.id.linear_wechat:
                  ShareUtils.getInstance().shareText(Wechat.NAME, "", "", currentEntity.getImgPage())
                    .setActionListener(shareListener);
                  LogUtils.error("" + currentEntity.getImgPage());
                  break;
                case R.id.linear_qq:
                  ShareUtils.getInstance().shareText(QQ.NAME, "", "", currentEntity.getImgPage())
                    .setActionListener(shareListener);
                  break;
                case R.id.linear_wechat_firents:
                  ShareUtils.getInstance().shareText(WechatMoments.NAME, "", "", currentEntity.getImgPage())
                    .setActionListener(shareListener);
                  break;
              }
            }
          });
          dialog.show(getFragmentManager(), "");
        }
      });
    // Kept so the scroll listener and showRecommend can hide the share icon when no card is being
    // shown.
    rightIcon = mTvSuperText.getRightIconIV();
    // The presenter's reply is delivered to showAppLoad, which runs the update check.
    mPresenter.checkAppLoad("Andriod", "");
    mRecylerSnap.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    mRecylerSnap.setAdapter(adapter);
    mRecylerSnap.addItemDecoration(new GalleryItemDecoration());
    // Snapping makes each swipe settle on a single card, so the scroll state can later identify
    // one current item.
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    pagerSnapHelper.attachToRecyclerView(mRecylerSnap);
    mRecylerSnap.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        // Acts only once scrolling stops. The last adapter position is the footer added below, so
        // reaching it hides the share icon and leaves currentEntity unchanged. For example, 3
        // cards plus the footer give itemCount 4: settling on 3 hides the icon, while settling on
        // 1 shows it and selects recomments.get(1). NO_POSITION is skipped so the list is never
        // indexed with -1.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
          rightIcon.setVisibility(lastCompletelyVisibleItemPosition == itemCount - 1 ? View.GONE : View.VISIBLE);
          if (lastCompletelyVisibleItemPosition != itemCount - 1 && lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
            currentEntity = getEntity(lastCompletelyVisibleItemPosition);
          }
        }
      }
    });
    //底部布局
    wenjuanList = new ArrayList<>();
    // Footer view added after the cards. Its buttons use clickListener, and its web view later
    // shows shareUrl.
    View inflate = LayoutInflater.from(contextRef.get()).inflate(R.layout.recycler_recoment_view_item, null);
    adapter.addFooterView(inflate);
    inflate.findViewById(R.id.iv_wechat).setOnClickListener(clickListener);
    inflate.findViewById(R.id.iv_wechat_firents).setOnClickListener(clickListener);
    inflate.findViewById(R.id.iv_download).setOnClickListener(clickListener);
    webView = (WebView) inflate.findViewById(R.id.webview);
    webView.setFocusable(false);
    webView.getSettings().setJavaScriptEnabled(true);
    // Reloads only when the network is connected; otherwise it shows a toast and keeps the current
    // status.
    loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
      @Override
      public void onReload(View v, int status) {
        if (NetworkUtils.isConnected(contextRef.get())) {
          mPresenter.loadRecomment();
        } else {
          showNetworkError();
        }
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecomentRecyclerEntity item  = (RecomentRecyclerEntity) adapter.getItem(position);
        Intent intent = new Intent(contextRef.get(), ArticleActivity.class);
        // The token is appended with "&", so the item URL is expected to already carry a query
        // string.
        intent.putExtra("PARAM_URL",item.getUrl()+"&ssid="+user.getToken());
        startActivity(intent);
      }
    });
    mRefreshLayout.setOnRefreshListener(new PullLeftToRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mPresenter.loadRecomment();
      }
    });
  }

  /**
   * Handles the footer buttons. The two share icons send shareUrl as a web page, and download
   * captures the footer web view as a bitmap.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.iv_wechat:
          ShareUtils.getInstance().shareWebPage(Wechat.NAME, "分享", "分享", "", shareUrl)
            .setActionListener(shareListener);
          break;
        case R.id.iv_wechat_firents:
          ShareUtils.getInstance().shareWebPage(WechatMoments.NAME, "分享", "分享", "", shareUrl)
            .setActionListener(shareListener);
          break;
        case R.id.iv_download:
          // Debounces repeated taps so a burst of clicks does not save several images.
          if (RepeatClickUtils.isNotRepeatClick()) {
            Bitmap bitmap = BitmapUtils.capture(webView);
            // The bitmap is written to the save path first, then the same path and bitmap are
            // handed to the gallery, and the toast reports that path.
            BitmapUtils.saveBitmap(bitmap, BitmapUtils.getSavePath());
            BitmapUtils.saveToGallery(contextRef.get(), BitmapUtils.getSavePath(), bitmap);
            Toast.makeText(contextRef.get(), "图片下载成功，路径：" + BitmapUtils.getSavePath(), Toast.LENGTH_LONG).show();
          }
          break;
      }
    }
  };


  @Override
  public void a(AppComponent appComponent) {
    // Builds the Dagger component with this fragment as the module's view and injects the
    // presenter and the fields the presenter needs.
    DaggerRecommentComponent //如找不到该类,请编译一下项目
      .builder()
      .appComponent(appComponent)
      .recommentModule(new RecommentModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void showAppLoad(AppLoadEntity appLoadEntity) {
    // Hands the server's version info to the update checker.
    AppUpdateChecker.getInstance(getContext()).checkUpdate(appLoadEntity);
  }


  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // showMessage sets the same status, so both paths leave loadView in one state.
    loadView.setStatus(11);
  }

  @Override
  public void showError(String message) {
    // Switches loadView to its error status, from which its reload listener can retry, and shows
    // the message as a toast.
    loadView.setStatus(13);
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void loadData() {
    mPresenter.loadRecomment();
  }


  @Override
  public int getRecommendCount() {
    // Answers with the installed version code, or 0 if it cannot be read.
    return getAppVersionCode(getContext());
  }

  @Override
  public void showRecommend(RecomentEntity data, List<RecomentRecyclerEntity> recomments) {
    // Clears and refills the existing list instead of replacing it, so getEntity and the scroll
    // listener keep reading this same instance.
    this.recomments.clear();
    this.recomments.addAll(recomments);
    // A non-empty response resets the current card to the first one. An empty one only hides the
    // share icon, so currentEntity keeps any earlier card.
    if (!recomments.isEmpty()) {
      currentEntity = recomments.get(0);
    } else {
      rightIcon.setVisibility(View.GONE);
    }
    if (!data.getLunbo().isEmpty()) {
      // The last carousel entry supplies the share URL. With an empty carousel, shareUrl keeps its
      // previous value.
      shareUrl = data.getLunbo().get(data.getLunbo().size() - 1).getModuleUrl();
    }


    // Keeps every non-null link inside the footer web view instead of handing it to another app.
    // It is installed again on each refresh.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (s != null) {
          webView.loadUrl(s);
          return true;
        }

        return super.shouldOverrideUrlLoading(webView, s);
      }
    });

    webView.loadUrl(shareUrl);


    // Runs once. A single questionnaire is shown as a clickable text line; two or more fill the
    // vertical banner and start it rolling.
    if (firstLoad) {
      if (!data.getWenjuan().isEmpty()) {

        if (data.getWenjuan().size() == 1) {
          mVerticalBanner.setVisibility(View.GONE);
          mTvBanner.setVisibility(View.VISIBLE);
          final RecomentEntity.WenjuanBean wenjuanBean = data.getWenjuan().get(0);
          mTvBanner.setText(wenjuanBean.getModuleName());
          mTvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(contextRef.get(), ArticleActivity.class);
              // Opens the questionnaire with the user's token and a fixed domain parameter
              // appended to its URL.
              intent.putExtra("PARAM_URL", wenjuanBean.getModuleUrl() + "&ssid=" + user.getToken()+"&domain=xiaoyuke");
              contextRef.get().startActivity(intent);
            }
          });
        } else {
          mVerticalBanner.setVisibility(View.VISIBLE);
          mTvBanner.setVisibility(View.GONE);
          bannerAdapter = new NoticeBannerAdapter(data.getWenjuan());
          mVerticalBanner.setAdapter(bannerAdapter);
          mVerticalBanner.start();
        }
      }




      // Cleared even when there were no questionnaires, so later refreshes never build the banner.
      firstLoad = false;
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    loadView.setStatus(11);
  }

  @Override
  public void showEmpty() {
    loadView.setStatus(12);

  }

  public void showNetworkError() {
    Toast.makeText(getContext(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
  }

  private WebView webView;

  private RecomentRecyclerEntity currentEntity;
  /**
   * Indexes recomments directly; callers pass only card positions, never the footer position.
   */
  private RecomentRecyclerEntity getEntity(int position) {
    return recomments.get(position);
  }

  /**
   * Empty until a response with a non-empty carousel arrives.
   */
  private String shareUrl = "";
  private ImageView rightIcon;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The Unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    //回收平台引用，避免内存泄露
    ShareUtils.getInstance().setActionListener(null);
    // The banner was started only in the multi-item case, where it was made visible, so only then
    // is it stopped.
    if (mVerticalBanner.getVisibility()==View.VISIBLE){
      mVerticalBanner.stop();
    }

    if (webView != null) {
      // The web view is detached from the footer before it is destroyed.
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViews();
      webView.destroy();
    }
    // Runs last because the steps above still read mVerticalBanner. Afterwards, all bound view
    // fields are null.
    unbinder.unbind();

  }


  /**
   * Returns null if this package's info is not found; the stack trace is printed instead of
   * thrown.
   */
  public static PackageInfo getPackageInfo3(Context context) {
    PackageInfo pi = null;
    try {
      PackageManager pm = context.getPackageManager();
      pi = pm.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      ThrowableExtension.printStackTrace(e);
    }
    return pi;
  }

  /**
   * Shared by every share action in this fragment. It only logs the platform action code for
   * completion, error and cancel.
   */
  private PlatformActionListener shareListener = new PlatformActionListener() {
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
      LogUtils.error("onComplete" + i);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
      LogUtils.error("onError" + i);
    }

    @Override
    public void onCancel(Platform platform, int i) {
      LogUtils.error("onCancel" + i);
    }
  };
  /**
   * Assigned in a(Bundle) and read when article and questionnaire URLs are built.
   */
  private User user;
}
