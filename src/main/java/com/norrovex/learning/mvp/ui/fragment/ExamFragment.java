/*
 * Shows an exam web page in a Tencent X5 WebView, using the "url" argument as the address.
 * a(LayoutInflater, ...) inflates the layout and prepares a Sonic engine and session for that URL.
 * a(Bundle) then sets up the title bar, WebView clients and settings, loads the page and ties
 * pull-to-refresh to reload. Resource requests go to the session when one exists. When a page
 * finishes, script is injected, the refresh spinner stops and the back icon is toggled.
 * onDestroyView tears down the Sonic client, WebView and session before unbinding.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.AppBaseFragment;
import com.norrovex.learning.app.sonic.SonicJavaScriptInterface;
import com.norrovex.learning.app.sonic.SonicRuntimeImpl;
import com.norrovex.learning.app.sonic.SonicSessionClientImpl;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.lang.ref.WeakReference;

/**
 * 考试模块
 */

public class ExamFragment extends AppBaseFragment {
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.cutting_line)
    View cuttingLine;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created with the session and handed to the JavaScript interface; stays null when no session
     * is created.
     */
    SonicSessionClientImpl sonicClient;
    /**
     * Null when none was created; every use checks for null first.
     */
    SonicSession sonicSession;

    Unbinder unbinder;
    private String url;

    private WeakReference<Context> contextRef;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam, container, false);
        contextRef = new WeakReference<>(getContext());
        // Needs arguments holding "url"; without arguments getArguments() is null and this throws.
        this.url = getArguments().getString("url");
        //开启硬件加速
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // init sonic engine if necessary
        if (!SonicEngine.b()) {
            SonicEngine.a(new SonicRuntimeImpl(contextRef.get()), new SonicConfig.Builder().a());
        }

        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.a(true);

        // if it's sonic mode , startup sonic session at first time
        sonicSession = SonicEngine.a().a(url, sessionConfigBuilder.a());
        // Session creation can return null, in which case no client is created and requests load
        // without Sonic.
        if (null != sonicSession) {
            sonicSession.a(sonicClient = new SonicSessionClientImpl());
        }


        return view;
    }


    /**
     * View.setOnScrollChangeListener, used below, needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void a(Bundle savedInstanceState) {

        ztlbgColor.setBackgroundColor(ColorUtils.getColor(contextRef.get(), R.color.white));
        tvSuperText.b("考试")
                .c(new ColorDrawable(0xffffffff))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        // Goes back one page only when the WebView has history.
                        if (webview.canGoBack()) {
                            webview.goBack();
                        }
                    }
                }).a((Drawable) null);

        final Intent intent = new Intent();
        WebSettings webSettings;
        webview.setWebViewClient(new WebViewClient() {
            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                // Forwards to the string overload so both request paths are handled the same way.
                return shouldInterceptRequest(view, webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                // The views can already be unbound when this callback arrives.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                return super.shouldOverrideUrlLoading(view, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView load the resource itself.
                return sonicSession != null ? (WebResourceResponse) sonicSession.o().a(url) : null;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (sonicSession != null) {
                    sonicSession.o().b(url);
                }
                // The script hides footer elements through $('footer'), so it works only on pages
                // that define $; the created script element is appended empty.
                String js = "var script = document.createElement('script');";
                js += "$('footer').hide();";
                js+="document.body.appendChild(script);";

                // A page that finishes after the view is unbound has nothing left to update.
                if (webview == null) {
                    return;
                }
                webview.loadUrl("javascript:" + js);

                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                // Shows the return icon only while there is a page to go back to.
                if (webview.canGoBack()) {
                    tvSuperText.a(getResources().getDrawable(R.mipmap.icon_return));
                } else {
                    tvSuperText.a((Drawable) null);
                }
            }

        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
                if (progressBar != null) {
                    // At 100 the bar hides; any other value shows it at that progress.
                    if (i == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(i);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);

            }
        });
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Removes the interface of this name before the sonic interface is added.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        // Records when the page load was set up, passed to the interface through this intent.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // Page scripts reach SonicJavaScriptInterface under the name "sonic".
        webview.addJavascriptInterface(new SonicJavaScriptInterface(sonicClient, intent, getFragmentManager()), "sonic");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Passwords and form input are not stored.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // Together with the next line, lays the page out at its wide viewport and zooms out so it
        // fits the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webview.loadUrl(url);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the current page; onPageFinished or onReceivedError then stops the
                // spinner.
                webview.reload();
            }
        });

        webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Refresh is only allowed at the top, so a downward drag mid-page scrolls the
                // page: scrollY 0 enables it, scrollY 120 disables it.
                if (scrollY == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });


    }

    /**
     * No Dagger injection; this fragment declares no presenter type.
     */
    @Override
    public void a(AppComponent appComponent) {

    }

    /**
     * Loading starts in a(Bundle), so there is nothing to do here.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Teardown runs in this order: the Sonic client first, then the WebView is cleared and
        // destroyed while its field is still bound, then the share listener and the session.
        // unbind comes last, after every use of the bound views.
        if (null != sonicClient) {
            sonicClient.destroy();
        }

        if (null != webview) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
        }
        // Drops the share listener so ShareUtils keeps no callback into this screen.
        ShareUtils.getInstance().setActionListener(null);
        if (null != sonicSession) {
            sonicSession.p();
            // Nulled so WebView callbacks skip the session after teardown.
            sonicSession = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
