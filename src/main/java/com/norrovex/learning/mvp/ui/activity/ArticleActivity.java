/*
 * Hosts a Tencent X5 WebView showing the page named by the PARAM_URL extra, with optional Sonic
 * session support, pull-to-refresh, a progress bar, full-screen custom views, an image file
 * chooser and a share sheet. a(Bundle) prepares the window and a Sonic session for the URL and
 * returns the layout id. b(Bundle) wires the web and chrome clients, settings, JavaScript bridge
 * and click listeners, then loads the URL. The sonicSession and sonicClient fields are shared by
 * the client callbacks and the JavaScript interface, and onDestroy releases them along with the
 * WebView. Some page links are caught and opened as native screens instead of loading.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.sonic.SonicJavaScriptInterface;
import com.norrovex.learning.app.sonic.SonicRuntimeImpl;
import com.norrovex.learning.app.sonic.SonicSessionClientImpl;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerArticleComponent;
import com.norrovex.learning.di.module.ArticleModule;
import com.norrovex.learning.mvp.contract.SimpleContract;
import com.norrovex.learning.mvp.presenter.ArticlePresenter;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ArticleActivity extends BaseActivity<ArticlePresenter> implements SimpleContract.SimpleView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right_icon)
    RelativeLayout rlRightIcon;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.topbar)
    LinearLayout topbar;

    /**
     * Never assigned in this class, so the single-Uri branch of onActivityResult only runs if
     * something else sets it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the page's file-chooser callback from onShowFileChooser until the chooser result
     * arrives; it is cleared after one delivery, so each page request is answered once.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private String url;
    SonicSession sonicSession;
    SonicSessionClientImpl sonicClient = null;
    /**
     * Weak reference to this activity, passed to SonicRuntimeImpl when the engine is first set up
     * in a(Bundle).
     */
    private WeakReference<Context> contextRef;
    /**
     * Image address sent with every share in the bottom dialog; the page URL itself goes as the
     * link.
     */
    String shareUrl = "http://course.example/15/7RxBEj26k9CFz9SN6xP.jpg ";

    /**
     * Shared by all three share targets; it only logs the result code and does not report anything
     * to the user.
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
     * Returns the layout id, and before that sets the window format, turns on hardware
     * acceleration and asks SonicEngine for a session for the PARAM_URL address. When
     * SonicEngine.b() returns false the engine is first set up with a SonicRuntimeImpl and a
     * default SonicConfig. sonicSession stays null when the engine returns no session, and every
     * later Sonic call checks for that.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        contextRef = new WeakReference<Context>(this);
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("PARAM_URL");
            // An empty or missing URL finishes the activity, but the setup below still runs for
            // that call.
            if (TextUtils.isEmpty(url)) {
                finish();
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

            if (!SonicEngine.b()) {
                SonicEngine.a(new SonicRuntimeImpl(contextRef.get()), new SonicConfig.Builder().a());
            }
            SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
            sessionConfigBuilder.a(true);
            sonicSession = SonicEngine.a().a(url, sessionConfigBuilder.a());
// 如果存在 Session，则绑定 WebView 和 SonicSessionClient。
            if (null != sonicSession) {
                // The client exists only when there is a session; otherwise sonicClient stays null
                // and that null is what b(Bundle) passes to SonicJavaScriptInterface.
                sonicClient = new SonicSessionClientImpl();
                sonicSession.a(sonicClient);
            }
        }

        return R.layout.activity_article;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerArticleComponent //如找不到该类,请编译一下项目
                .builder().initialize(appComponent).articleModule(new ArticleModule(this)).build().inject(this);

    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void e_() {

    }

    /**
     * Annotated for API 23 because setOnScrollChangeListener on a View needs that level. Reads
     * PARAM_URL into the url field again, returns early when it is empty, and otherwise configures
     * the WebView before calling loadUrl, so every client and the "sonic" interface are in place
     * for the first request.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("PARAM_URL");
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    if (sonicSession != null) {
                        sonicSession.o().b(s);
                    }
                    String js = "var script = document.createElement('script');"
                            + "$('footer').hide();";
                     js += "document.body.appendChild(script);";

                    webview.loadUrl("javascript:" + js);

                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @TargetApi(21)
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                    return sonicSession != null ? (WebResourceResponse) sonicSession.o().a(s) : null;
                }

                @TargetApi(21)
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {

                   // Reduces the request to its URL string so both overloads go through the same
                   // session lookup.
                   return  shouldInterceptRequest(webView, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    LogUtils.error("" + s);
                    if (s != null && s.contains("t/listRoomVipItem")) {
                        String userId = StringUtils.matchGroup(s, ".*shopId=(\\d+)");
                        // When no id digits are found the link is not treated specially and loads
                        // in the page as usual.
                        if ("".equals(userId)) {
                            return super.shouldOverrideUrlLoading(webView, s);
                        }
                        Intent intent = new Intent(ArticleActivity.this, VIPBuyActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    } else if (s != null && s.contains("course/courseDetail")) {
                        String courseId = StringUtils.matchGroup(s, ".*courseId=(\\d+)");
                        if ("".equals(courseId)) {
                            return super.shouldOverrideUrlLoading(webView, s);
                        }
                        Intent intent = new Intent(ArticleActivity.this, SeriesCourseDetailActivity.class);
                        intent.putExtra("ID", Integer.parseInt(courseId));
                        startActivity(intent);
                    } else if (s != null && s.contains("lession/lessionDetail")) {
                        String lessionId = StringUtils.matchGroup(s, ".*lessionId=(\\d+)");
                        if ("".equals(lessionId)) {
                            return super.shouldOverrideUrlLoading(webView, s);
                        }
                        Intent intent = new Intent(ArticleActivity.this, CourseDetailsActivity.class);
                        intent.putExtra("ID", Integer.parseInt(lessionId));
                        startActivity(intent);
                    } else if (s != null && s.contains("uc/recharge")) {
                        // The recharge link needs no parameter, so any URL containing it opens the
                        // top-up screen.
                        Intent intent = new Intent(ArticleActivity.this, MoneyTopUpActivity.class);
                        startActivity(intent);
                    } else {
                        return super.shouldOverrideUrlLoading(webView, s);

                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });

            webview.setWebChromeClient(new WebChromeClient() {

                // Non-null exactly while a full-screen view is swapped in; it decides both whether
                // a second request is refused and whether onHideCustomView has anything to undo.
                private View customView;
                private IX5WebChromeClient.CustomViewCallback customViewCallback;

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (progressBar != null) {
                        // At 100 the bar is hidden; any lower value shows it with that progress,
                        // e.g. 40 shows it at 40.
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(newProgress);
                        }
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (tvTitle != null && !(title == null)) {
                        tvTitle.setText(title);
                    }
                }


                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // The callback is kept for onActivityResult; returning true tells the WebView
                    // the chooser is handled here and a value will come later.
                    uploadMessageAboveL = filePathCallback;
                    openImageChooser();
                    return true;

                }

                @Override
                public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                    super.onShowCustomView(view, callback);
                    // A second request while one view is already showing is refused at once by
                    // telling its callback the view is hidden.
                    if (customView != null) {
                        callback.onCustomViewHidden();
                    } else {
                        topbar.setVisibility(View.GONE);
                        swipeRefreshLayout.setEnabled(false);
                        customView = view;
                        customViewCallback = callback;
                        // Assumes the WebView's parent is a FrameLayout; the custom view takes the
                        // WebView's place in it, and onHideCustomView puts the WebView back.
                        FrameLayout frameLayout = (FrameLayout) webview.getParent();
                        frameLayout.removeView(webview);
                        frameLayout.addView(customView);
                        //强制横屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }

                @Override
                public boolean onJsAlert(WebView webView, String s, String s1, JsResult iResult) {

                    new AlertDialog.Builder(ArticleActivity.this)

                            .setTitle("提示")

                            .setMessage(s1)

                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {

                                    iResult.confirm();
                                }

                            })

                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {

                                    iResult.cancel();
                                }

                            })

                            .setOnCancelListener(new DialogInterface.OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {

                                    iResult.cancel();

                                }

                            }).show();

                    return true;

                }

                @Override
                public void onHideCustomView() {
                    if (customView != null) {
                        try {
                            customViewCallback.onCustomViewHidden();
                        } catch (Exception e) {
                        }
                        topbar.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setEnabled(true);
                        // customView's parent is the same frame the WebView was removed from, so
                        // the WebView returns to its place.
                        FrameLayout frameLayout = (FrameLayout) customView.getParent();

                        frameLayout.removeView(customView);

                        frameLayout.addView(webview);

                        customView = null;

                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        // Clears full screen through the window attributes, then drops
                        // FLAG_LAYOUT_NO_LIMITS as well.
                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        getWindow().setAttributes(attrs);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        super.onHideCustomView();
                    }
                }
            });

            com.tencent.smtt.sdk.WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webview.removeJavascriptInterface("searchBoxJavaBridge_");
            // The timestamp is stored before the intent is handed to SonicJavaScriptInterface, so
            // it is already there when the interface is built.
            intent.putExtra("loadUrlTime", System.currentTimeMillis());
            // Exposes SonicJavaScriptInterface to page scripts under the name "sonic", together
            // with sonicClient (null without a session) and the fragment manager.
            webview.addJavascriptInterface(new SonicJavaScriptInterface(sonicClient, intent,getSupportFragmentManager()), "sonic");
            webSettings.setAllowContentAccess(true);
            webSettings.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webview.loadUrl(url);

            webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Pull-to-refresh is enabled only while the page is scrolled to the very top,
                    // so a downward swipe in the middle of the page scrolls the page instead of
                    // reloading it.
                    if (scrollY == 0) {
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        swipeRefreshLayout.setEnabled(false);
                    }
                }
            });
        }

        // Runs even when the intent is null, outside the block above.
        tvReturn.setVisibility(View.GONE);
        String title = intent.getStringExtra("title");
        // The share icon is hidden for one title and shown for another; any other title leaves it
        // as the layout sets it.
        if (title != null && title.equals("我的收藏")) {
            rlRightIcon.setVisibility(View.GONE);
        }
        if (title != null && title.equals("超级讲师主页")) {
            rlRightIcon.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webview.reload();
            }
        });

        rlRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog; each of the three share buttons sends the same
                // fixed title and text, the shareUrl image and the current page URL to a different
                // platform.
                BottomDialog bottomDialog = new BottomDialog();
                bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
                    @Override
                    public void onClick(View view) {

                        switch (view.getId()) {
                            case R.id.linear_wechat:
                                ShareUtils.getInstance().shareWebPage(Wechat.NAME, "小鱼微课分享", "小鱼微课分享", shareUrl, url)
                                        .setActionListener(shareListener);
                                break;
                            case R.id.linear_wechat_firents:
                                ShareUtils.getInstance().shareWebPage(WechatMoments.NAME, "小鱼微课分享", "小鱼微课分享", shareUrl, url)
                                        .setActionListener(shareListener);

                                break;
                            case R.id.linear_qq:
                                ShareUtils.getInstance().shareWebPage(QQ.NAME, "小鱼微课分享", "小鱼微课分享", shareUrl, url)
                                        .setActionListener(shareListener);
                                break;
                        }

                    }
                });

                bottomDialog.show(getSupportFragmentManager(), "");
            }
        });

    }

    /**
     * Request code 110 must match the check in onActivityResult and handleChooserResult, or the
     * chosen image never reaches the page.
     */
    private void openImageChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 110);
    }

    /**
     * Steps back through the WebView's history first, and finishes the activity only when there is
     * no earlier page.
     */
    public void goBack(View view) {
        if (webview.canGoBack())
            webview.goBack();
        else
            finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when no file callback is waiting, so a stray result is ignored. A
        // cancelled chooser or a missing intent yields a null result, which still answers the
        // pending callback.
        if (requestCode == 110) {
            if (null == uploadMessage && null == uploadMessageAboveL)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                handleChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri array for the newer callback: the clip items first, but when the intent also
     * carries a data string, that single parsed URI replaces the list. Example: 3 clip items plus
     * a data string give an array of length 1. A cancelled result sends null, and the callback is
     * always cleared afterwards.
     */
    private void handleChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 110 && uploadMessageAboveL != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (this.sonicClient != null) {
            this.sonicClient.destroy();
        }
        ShareUtils.getInstance().setActionListener(null);
        if (sonicSession != null) {
            sonicSession.p();
            sonicSession = null;
        }
        if (webview != null) {
                ViewParent parent = webview.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webview);
                }
                webview.getSettings().setJavaScriptEnabled(false);
                webview.clearHistory();
                webview.clearView();
                webview.removeAllViews();
                webview.destroy();
                webview = null;
            }
            if (progressBar != null) {
                progressBar = null;
            }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
