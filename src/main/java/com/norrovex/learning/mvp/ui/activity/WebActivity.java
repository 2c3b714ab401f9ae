/*
 * Shows the page named by the url extra in a com.tencent.smtt WebView with a title bar, a load
 * progress bar and, for some invite pages, a share button. b(Bundle) reads the intent stored by
 * a(Bundle), so a(Bundle) must run first; it stores the url, prepares SonicEngine and tries to
 * open a SonicSession for that url. b(Bundle) then configures the page and hooks the WebView
 * client, so page requests and page completion go through that session when one exists. Loading
 * starts either through the session client or directly. The back key walks the page history before
 * leaving, and onDestroy releases the session and the WebView.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.sonic.SonicRuntimeImpl;
import com.norrovex.learning.app.sonic.SonicSessionClientImpl;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.WebComponentImpl;
import com.norrovex.learning.di.module.WebModule;
import com.norrovex.learning.mvp.contract.WebContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.WebPresenter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.util.HashMap;

public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    /**
     * Starting page address. It is replaced by the url extra in a(Bundle), later dereferenced
     * without a null check, and used as the fallback share link.
     */
    private String url = "";
    private String title;
    /**
     * Stored by a(Bundle) and read by b(Bundle) for the title.
     */
    private Intent intent;
    /**
     * Null when the engine returns no session for the url; each use checks for null, and onDestroy
     * clears it.
     */
    private SonicSession sonicSession;
    /**
     * Created only when a session exists, and whether it is set decides how b(Bundle) starts
     * loading.
     */
    private SonicSessionClientImpl sonicClient = null;
    /**
     * Last URL seen in shouldOverrideUrlLoading, preferred over url as the shared link.
     */
    private String currentUrl;

    @Override
    public int a(Bundle savedInstanceState) {
        intent = getIntent();
        url = intent.getStringExtra("url");
        if (!SonicEngine.b()) {
            SonicEngine.a(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().a());
        }
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.a(true);
        sonicSession = SonicEngine.a().a(url, builder.a());
        if (null != sonicSession) {
            sonicSession.a((sonicClient = new SonicSessionClientImpl()));
        }
        return R.layout.activity_web;
    }


    @Override
    public void a(AppComponent appComponent) {
        WebComponentImpl
                .builder()
                .initialize(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }



    @Override
    public void b() {

    }

    @Override
    public void e_() {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void b(Bundle savedInstanceState) {
        // Requires at least one stored User row, since get(0) throws on an empty result.
        User unique = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        title = intent.getStringExtra("title");
        // Title comes from the extras, and the left-click callback closes the activity.
        tvSuperText.b(title)
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closeActivity();
                    }
                });
        tvSuperText.b(ColorUtils.getColor(this,R.color.white));
        // The share icon appears only when the url contains both the addInvite path with lessionId
        // and an ssid parameter.
        if (url.contains("/t/addInvite?lessionId") && url.contains("ssid=")) {
            tvSuperText.e(R.mipmap.icon_share_3);
            tvSuperText.a(new SuperTextView.j() {
                        @Override
                        public void a(ImageView imageView) {
                            OnekeyShare oks = new OnekeyShare();
                            oks.setTitle("分享课时详情");
                            oks.setText("这是个测试");
                            // Shares the most recently navigated URL, or the starting url when no
                            // navigation has happened yet.
                            oks.setUrl(currentUrl != null ? currentUrl : url);
                            // Each share outcome, whether success, error or cancel, is reported
                            // with a short toast.
                            oks.setCallback(new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    Toast.makeText(WebActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    Toast.makeText(WebActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    Toast.makeText(WebActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                            oks.show(WebActivity.this);//启动分享
                        }
                    });
        }
        // Exposes this activity to page scripts under the name wxModel.
        webview.addJavascriptInterface(this, "wxModel");
        webview.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            @TargetApi(21)
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                // The request-based overload forwards to the string overload, so both paths use
                // the same session lookup.
                String url = request.getUrl().toString();
                return shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Remembers the navigation target for sharing, then keeps the default handling.
                currentUrl = s;
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Passes the finished URL to the session client when a session exists.
                if (sonicSession != null) {
                    sonicSession.o().b(s);
                }
            }

            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returns what the session client provides for the URL; null lets the WebView
                // fetch the resource itself.
                return sonicSession != null ? (com.tencent.smtt.export.external.interfaces.WebResourceResponse) sonicSession.o().a(url) : null;
            }
        });
        webview.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // progressBar1 is nulled in onDestroy, so late progress events are ignored. At 100
                // the bar hides, and any other value, such as 40, shows the bar at 40.
                if (progressBar1 != null) {
                    if (i == 100) {
                        progressBar1.setVisibility(View.GONE);
                    } else {
                        progressBar1.setVisibility(View.VISIBLE);
                        progressBar1.setProgress(i);
                    }
                }
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Removes any interface registered under that name.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With a session client, the WebView is bound to it and sonicClient.c() is called; without
        // one, the url is loaded directly.
        if (sonicClient != null) {
            sonicClient.bindWebView(webview);
            sonicClient.c();
        } else { //启动加载
            webview.loadUrl(url);
        }


    }

    public void closeActivity() {
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (sonicSession != null) {
            sonicSession.p();
            sonicSession = null;
        }
        if (webview != null) {
            webview.onPause();
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        if (progressBar1 != null) {
            progressBar1 = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // A back press with page history goes back one page and consumes the key; otherwise the
        // default key handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
