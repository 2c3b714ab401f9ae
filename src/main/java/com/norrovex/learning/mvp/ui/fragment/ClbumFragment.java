/*
 * Shows a web page in a com.tencent.smtt WebView with a top bar for back and reload, and sends
 * course and lesson links to native detail screens instead. The page URL comes from the "url"
 * argument: a(LayoutInflater, ...) creates a Sonic session for it, then a(Bundle) wires the
 * WebView clients, settings and "sonic" JavaScript bridge and loads it. While a session exists,
 * the WebViewClient passes resource requests and page-finished events to it. A page's file-chooser
 * request waits in uploadMessageAboveL until the system chooser returns under request code 110.
 * onDestroyView tears down the session client, WebView and session before the views are unbound.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.app.sonic.SonicJavaScriptInterface;
import com.norrovex.learning.app.sonic.SonicRuntimeImpl;
import com.norrovex.learning.app.sonic.SonicSessionClientImpl;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.lang.ref.WeakReference;

public class ClbumFragment extends BaseFragment {

    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.cutting_line)
    View cuttingLine;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Set in onCreateView and released as the last step of onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Weak, so holding it does not keep the context alive; get() may return null once that context
     * is gone.
     */
    private WeakReference<Context> contextRef;
    private com.tencent.smtt.sdk.ValueCallback<Uri> uploadMessage; // 表单的数据信息
    private com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMessageAboveL;// 多选文件的表单数据信息
    /**
     * Created in a(LayoutInflater, ...) and nulled in onDestroyView; every use checks for null
     * because creation can yield none.
     */
    SonicSession sonicSession;
    /**
     * Stays null when no session was created, and is then handed to the JavaScript interface as
     * null.
     */
    SonicSessionClientImpl sonicClient = null;
    /**
     * Read from the "url" argument in a(LayoutInflater, ...) and loaded as the last step of
     * a(Bundle).
     */
    String url;
    /**
     * 上传文件返回
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {

        // Only code 110, which openFileChooser uses, is handled; any other code leaves the waiting
        // callback untouched.
        if (requestCode == 110) {
            // No page request is waiting, so there is nothing to answer.
            if (uploadMessageAboveL == null)
                return;
            // Stays null on a cancelled pick or missing data, which tells the page nothing was
            // chosen.
            Uri[] results = null;
            /**判断返回结果码是否成功*/
            if (resultCode == -1) {
                // -1 is the value of Activity.RESULT_OK, so only a successful pick gets here.
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {//如果有多个URI，从intent里获取，分别添加到results里
                        // Example: three picked images give a three-element array, one URI per
                        // clip item.
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // Checked after the clip data, so when both are present this single URI
                    // replaces the clip array.
                    if (dataString != null) {//如果只有一个uri，从data里获取，直接转成数组添加到results里
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            uploadMessageAboveL.onReceiveValue(results);//将信息传递给表单
            uploadMessageAboveL = null;//上传文件完毕后，清空此次回调数据
        }
    }

    /**
     * 打开图片选择器
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//action值
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");//只选择图片
        // Request code 110 is what onActivityResult and handleFileChooserResult match to route the
        // pick back to the page.
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 110);//挑到图像并管理选择结果
    }

    /**
     * Serves both course and lesson links; text that is not an integer throws
     * NumberFormatException, which shouldOverrideUrlLoading does not catch.
     */
    private static int parseIdParam(String url) {
        String value = url.substring(url.indexOf("=") + 1);
        int end = value.indexOf('&');
        return Integer.parseInt(end >= 0 ? value.substring(0, end) : value);
    }

    /**
     * Inflates without binding, keeps the context, and creates the Sonic session for url so it
     * exists before a(Bundle) installs the WebViewClient that consults it.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clbum, container, false);
        contextRef = new WeakReference<>(getContext());
        /**开启硬件加速*/
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // getArguments() must be non-null here, or this throws NullPointerException.
        url = getArguments().getString("url");
        if (!SonicEngine.b()) {
            SonicEngine.a(new SonicRuntimeImpl(contextRef.get()), new SonicConfig.Builder().a());
        }
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.a(true);
        sonicSession = SonicEngine.a().a(url, sessionConfigBuilder.a());
        // A client is made only together with a session.
        if (null != sonicSession) {
            sonicSession.a(sonicClient = new SonicSessionClientImpl());
        }
        return view;
    }
    /**
     * Builds the top bar, WebView clients, file chooser, bridge and settings first, and loads url
     * last so the first request already goes through them.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void a(Bundle savedInstanceState) {
        ztlbgColor.setBackgroundColor(ColorUtils.getColor(contextRef.get(), R.color.white));
        // Left click steps back through WebView history when there is any; the right icon reloads
        // the page.
        tvSuperText.b("\u73ed\u7ea7").c(new ColorDrawable(-1)).a(new SuperTextView.h() {
            @Override
            public void a() {
                // 执行左边点击事件
                if (webview.canGoBack()) {
                    webview.goBack();
                }
            }
        }).a((Drawable) null).e(R.drawable.ic_refresh).a(new SuperTextView.j() {
            @Override
            public void a(ImageView v) {
                /**刷新*/
                webview.reload();
            }
        });
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                // Course links open SeriesCourseDetailActivity and lesson links
                // CourseDetailsActivity, each with the parsed number under "ID"; returning true
                // stops the WebView loading them itself.
                if (url != null && url.contains("/course/courseDetail?")) {
                    // The id is the text after the first '=' up to any following '&', so
                    // "/course/courseDetail?id=42&x=1" gives 42.
                    int courseId = parseIdParam(url);
                    result=true;
                    /**课程详情*/
                    Intent intent = new Intent(BaseApplication.getAppContext(), SeriesCourseDetailActivity.class);
                    intent.putExtra("ID", courseId);
                    startActivity(intent);
                } else if (url != null && url.contains("/lession/lessionDetail?") ) {
                    int id = parseIdParam(url);
                    result=true;
                    Intent intent = new Intent(BaseApplication.getAppContext(), CourseDetailsActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                }else {
                    // Any other URL, null included, gets the default handling.
                    result = super.shouldOverrideUrlLoading(view,url);
                }
                return result;
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                // Converts the request to its URL string and reuses the string overload, so both
                // forms share one session lookup.
                Uri uri = request.getUrl();
                return shouldInterceptRequest(view, uri.toString());
            }
            // Returning null when there is no session lets the WebView fetch the resource itself.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                /**拦截请求*/
                return (WebResourceResponse) ((null != sonicSession) ? sonicSession.o().a(url) : null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                SharedPreferences preferences = BaseApplication.getAppContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                String cookie = preferences.getString("cookie", "ll");
                CookieManager cookieManager = CookieManager.getInstance();
                cookie =cookieManager.getCookie(url);
                /**通知sonic页面加载完成*/
                if (sonicSession != null) {
                    sonicSession.o().b(url);
                }
                // 隐藏页面底部
                String js = "var script = document.createElement('script');";
                // Runs $('footer').hide() in the page, so it relies on the page defining $.
                js = js+  "$('footer').hide();";
                js += "document.body.appendChild(script);";
                webview.loadUrl("javascript:" + js);
                // The back icon shows only when there is history, matching what the left click can
                // do.
                if (webview.canGoBack()){
                    tvSuperText.a(getResources().getDrawable(R.mipmap.icon_return));
                }else {
                    tvSuperText.a((Drawable)null);
                }
            }


        });


        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Needed because unbind nulls progressBar and callbacks can still arrive
                // afterwards.
                if (progressBar != null) {
                    // At 100 the bar hides; any lower value, such as 40, shows it at that value.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);

                    }
                }
            }
            //网页请求选择文件时调用
            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Kept for handleFileChooserResult to answer after the chooser returns.
                uploadMessageAboveL = valueCallback;
                ClbumFragment.this.openFileChooser();
                // True tells the WebView the request is taken and the callback will be answered
                // later.
                return true;
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        Intent sonicIntent = new Intent();
        // Records the time the bridge is set up, just before loadUrl at the end of this method.
        sonicIntent.putExtra("loadUrlTime", System.currentTimeMillis());
        // The bridge gets sonicClient, which is null when no session was created.
        webview.addJavascriptInterface(new SonicJavaScriptInterface(sonicClient, sonicIntent, getFragmentManager()), "sonic");

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webview.loadUrl(url);
    }
    @Override
    protected void initListener() {
    }

    @Override
    public void a(AppComponent appComponent) {

    }
    /**
     * Returns early unless the code is 110 and a callback waits; the multi-URI callback takes
     * precedence over the single-URI one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 110 || (uploadMessage == null && uploadMessageAboveL == null)) {
            return;
        }
        // Null when the pick failed or no intent came back; only the single-URI branch uses it.
        Uri result = (intent == null || resultCode != -1) ? null : intent.getData();
        if (uploadMessageAboveL != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding through ClbumFragment_ViewBinding gives the @BindView fields their views here,
        // so code using those fields must run after this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * The WebView is destroyed while its field is still bound; unbind comes last because it nulls
     * webview and the other views.
     */
    @Override
    public void onDestroyView() {
        if (null != sonicClient) {
            sonicClient.destroy();
        }
        if (webview != null) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
        }
        ShareUtils.getInstance().setActionListener(null);
       if(null != sonicSession) {
            sonicSession.p();
            sonicSession = null;
        }
        super.onDestroyView();
       unbinder.unbind();
    }

}
