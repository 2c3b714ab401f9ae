/*
 * Shows an agreement page from the url extra in a Tencent WebView, loading it through a Sonic
 * session when one exists and directly otherwise. a(Bundle) prepares the Sonic engine and a
 * session for the url, and sets sonicClient only when a session was created. b(Bundle) configures
 * the title bar, the WebView and its client, then picks the loading path by whether sonicClient is
 * set. The WebViewClient passes every resource request and each finished page to the session when
 * there is one. onDestroy releases the session before destroying the WebView.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.sonic.SonicRuntimeImpl;
import com.norrovex.learning.app.sonic.SonicSessionClientImpl;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.DaggerUserAgreementComponent;
import com.norrovex.learning.di.module.UserAgreementModule;
import com.norrovex.learning.mvp.contract.EmptyContractD;
import com.norrovex.learning.mvp.presenter.UserAgreementPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

/**
 * app 协议
 *
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter>
        implements EmptyContractD.EmptyViewD {

    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Null when no session is returned for url; every use below checks for null first.
     */
    private SonicSession sonicSession;
    /**
     * Assigned only together with a session, so a non-null client means the page is loaded through
     * Sonic.
     */
    private SonicSessionClientImpl sonicClient = null;
    private String url;
    private Intent intent;

    @Override
    public int a(Bundle savedInstanceState) {
        // The intent is kept in a field; url comes from its url extra and the title text from its
        // name extra.
        intent = getIntent();
        url = intent.getStringExtra("url");

        // 初始化 Sonic 并为页面地址创建会话
        if (!SonicEngine.b()) {
            // The runtime gets the application object rather than this activity, so it does not
            // hold the activity.
            SonicRuntimeImpl sonicRuntime = new SonicRuntimeImpl(getApplication());
            SonicConfig.Builder sonicConfigBuilder = new SonicConfig.Builder();
            SonicEngine.a(sonicRuntime, sonicConfigBuilder.a());
        }

        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.a(true);

        sonicSession = SonicEngine.a().a(url, sessionConfigBuilder.a());
        if (null != sonicSession) {
            sonicSession.a(sonicClient = new SonicSessionClientImpl());
        }

        // The layout id is returned only after the session and client are prepared.
        return R.layout.activity_user_agreement;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerUserAgreementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userAgreementModule(new UserAgreementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void e_() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void b(Bundle savedInstanceState) {
        // Light status bar mode together with the white background view keeps the status icons
        // readable.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ztlbgColor.setBackgroundColor(Color.WHITE);

        // The title view is given the name extra, a text color and a white drawable, and its
        // SuperTextView.h callback closes the page through exitPage.
        tvSuperText.b(getIntent().getStringExtra("name"))
                .b(ColorUtils.getColor(this, R.color.app_login_2b2b2b))
                .c(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        exitPage();
                    }
                });

        // Page scripts can reach this activity object under the name wxModel.
        webview.addJavascriptInterface(this, "wxModel");
        webview.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

            @TargetApi(21)
            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(WebView view,
                    com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                // The request object is reduced to its URL string and handed to the string
                // overload, so both interception paths share one lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The finished URL is reported to the session only when one exists.
                if (null != sonicSession) {
                    sonicSession.o().b(url);
                }
            }

            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                // Returning null leaves the request to the WebView's own loading.
                if (null == sonicSession) {
                    return null;
                }
                return (com.tencent.smtt.export.external.interfaces.WebResourceResponse) sonicSession.o().a(s);
            }
        });

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Removes any interface registered under this name so page scripts cannot reach it.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The WebView stores neither passwords nor form data.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // A wide viewport together with overview mode scales pages laid out for a wider width down
        // to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 有 Sonic 会话时由会话加载页面,否则直接加载地址
        if (null != sonicClient) {
            // On the Sonic path the WebView is bound to the client before c() is called; the two
            // log lines record which path was taken.
            sonicClient.bindWebView(webview);
            sonicClient.c();
            LogUtils.error("腾讯");
        } else {
            webview.loadUrl(url);
            LogUtils.error("默认");
        }

    }

    /**
     * 退出本页面
     */
    public void exitPage() {
        // Called from the title bar callback set in b(Bundle).
        finish();
    }

    @Override
    protected void onDestroy() {
        if (null != sonicSession) {
            // Nulling the session right after release makes any late WebViewClient callback see
            // null and skip the session.
            sonicSession.p();
            sonicSession = null;
        }

        if (webview != null) {
            // The view is paused and emptied before destroy, and the field is nulled so the null
            // check blocks a second teardown.
            webview.onPause();
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }

        // super runs last, after the web resources are released.
        super.onDestroy();
    }

}
