/*
 * Shows the posters for a course in a horizontally paged list, downloads a poster to a cache file
 * after a long press, and offers a one-key share of the first record. Setup in b(Bundle) reads the
 * course id and url from the intent and takes the first stored user. It loads share records only
 * when the network is available; otherwise the load layout is switched to its network-error
 * status. showShareRecords fills the adapter and keeps the first record in shareEntity, which the
 * share callback needs before it does anything. Downloads run on a plain background thread that
 * writes to downloadFile and reports back on the UI thread.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.GeneralizeComponent;
import com.norrovex.learning.di.module.GeneralizeModule;
import com.norrovex.learning.mvp.contract.ShareContract;
import com.norrovex.learning.mvp.model.entity.ShareEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.GeneralizePresenter;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import me.jessyan.progressmanager.ProgressManager;

public class GeneralizeActivity extends BaseActivity<GeneralizePresenter> implements ShareContract.ShareView {


    @BindView(R.id.rcy_share)
    RecyclerView rcyShare;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.tv_super_text)
    SuperTextView mTopBar;
    /**
     * Page address from the intent's "url" extra; it is passed with the share request and also set
     * as the link of the one-key share.
     */
    private String url;
    /**
     * First record of the last list given to showShareRecords; it stays null until then, and the
     * share action returns early while it is null.
     */
    private ShareEntity shareEntity;


    private BaseQuickAdapter adapter;
    private PagerSnapHelper snapHelper;
    /**
     * Shared client taken from BaseApplication in b(Bundle); downloadPoster relies on it being set
     * before a long press can start a download.
     */
    private OkHttpClient httpClient;
    /**
     * Folder "image" under the app's external cache dir, holding the single file "download.jpg";
     * every download writes that same file, so a new one replaces the previous poster.
     */
    private File imageDir;
    private File downloadFile;
    private QMUIDialog.MessageDialogBuilder dialogBuilder;

    /**
     * 下载海报图片
     */

    private void downloadPoster(final ShareEntity entity) {
        // new一个线程进行下载操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The three streams start null so the finally block can close whichever ones were
                // opened before a failure.
                InputStream is = null;
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                try {
                    // 通过OkHttp获得http响应的输入流
                    Request request = new Request.Builder().url(entity.getPosterUrl()).build();
                    // execute() blocks until the response arrives, which is why this work runs on
                    // its own thread rather than the UI thread.
                    Response response = httpClient.newCall(request).execute();
                    is = response.body().byteStream();
                    // A non-2xx reply is turned into an IOException, so it takes the same path as
                    // a network failure: printed and reported to ProgressManager under the poster
                    // URL.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    fos = new FileOutputStream(downloadFile);
                    bis = new BufferedInputStream(is);
                    // Copies in 1024-byte chunks until read returns -1 at end of stream; for
                    // example, a 3000-byte poster is written as 1024, 1024 and 952 bytes.
                    int len = 0;
                    byte[] buffer = new byte[1024];
                    // 使用循环读取响应输入流并将读取得到的内容写到输出流（文件输出流）
                    while ((len = bis.read(buffer)) != -1)
                        fos.write(buffer, 0, len);
                    fos.flush();
                    // closeQuietly in finally swallows any IOException, so closing these streams
                    // here first does not cause a second failure there.
                    fos.close();
                    bis.close();
                    is.close();
                    // Toasts must be shown from the main thread, hence runOnUiThread from this
                    // worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(GeneralizeActivity.this, "下载成功：文件路劲：" + downloadFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();

                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // 如果爆出异常，那么通知ProgressManager抛出异常
                    ProgressManager.getInstance().notifyOnErorr(entity.getPosterUrl(), e);
                } finally {
                    // Runs on success and failure alike, so the streams are released even when the
                    // copy stops midway.
                    closeQuietly(fos);
                    closeQuietly(bis);
                    closeQuietly(is);
                }
            }
        }).start();
    }

    /**
     * Closes c only if it is non-null and discards any IOException, so cleanup cannot replace the
     * exception that ended the download.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Registers the top bar callbacks: one finishes the page through close(), the other opens a
     * one-key share built from shareEntity and url.
     */
    private void setupTopBar() {
        mTopBar.a(new SuperTextView.f() {
            @Override
            public void a(ImageView view) {
                close();
            }
        }).a(new SuperTextView.l() {
            @Override
            public void a() {
                //分享
                if (shareEntity == null) {
                    // Nothing can be shared until showShareRecords has supplied a record.
                    return;
                }
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle("分享课时详情");
                oks.setText("分享课时详情");
                // The image comes from the record's share URL, while the link is the page url read
                // from the intent.
                oks.setImageUrl(shareEntity.getShareUrl());
                oks.setUrl(url);
                // Each share outcome only shows a short toast; no state changes.
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        Toast.makeText(GeneralizeActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        Toast.makeText(GeneralizeActivity.this, "分享成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Toast.makeText(GeneralizeActivity.this, "分享失败", Toast.LENGTH_SHORT).show();

                    }
                });
                oks.show(GeneralizeActivity.this);
            }

        });
    }

    /**
     * Returns the content layout used by this page.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_generalize;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {

        // Builds the page's component with this activity as the view in its module and injects
        // this activity's fields.
        GeneralizeComponent.builder()
                .initialize(appComponent)
                .generalizeModule(new GeneralizeModule(this))
                .build().inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void showShareRecords(List<ShareEntity> shares) {
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(shares);
        // Expects a non-empty list; only the first record backs the share action.
        shareEntity = shares.get(0);
    }

    @Override
    public void b() {
        loadDataLayout.setStatus(11);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Falls back to 0 when the intent carries no "sourceId" extra.
        int courseId = getIntent().getIntExtra("sourceId", 0);
        url = getIntent().getStringExtra("url");
        httpClient = BaseApplication.getOkHttpClient();
        List<User> user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // Needs at least one stored user; LoginActivity.showUser keeps exactly one by clearing the
        // table before inserting.
        long userId = user.get(0).getId();
        if (NetworkUtils.isNetworkAvailable(GeneralizeActivity.this)) {
            // The request is made only with a network; without one the layout shows status 14 and
            // nothing is loaded.
            b.loadShare(userId, courseId, 2, 3, url);
        } else {
            showNetworkError();
        }
        //顶部控件
        setupTopBar();
        // Horizontal list; with the PagerSnapHelper attached below, a fling settles on one poster
        // at a time.
        rcyShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty, and posters appear once showShareRecords supplies data; convert delegates
        // to loadPoster, which loads each record's poster URL into iv_share with Glide using the
        // application context.
        adapter = new BaseQuickAdapter<ShareEntity, BaseViewHolder>(R.layout.share_item, new ArrayList()) {
            protected void loadPoster(BaseViewHolder helper, ShareEntity entity) {
                ImageView imageView = helper.getView(R.id.iv_share);
                com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(entity.getPosterUrl()).into(imageView);
            }

            protected void convert(BaseViewHolder helper, ShareEntity item) {
                loadPoster(helper, item);
            }
        };
        rcyShare.setAdapter(adapter);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcyShare);
        // Built from getExternalCacheDir(), a separator and "image"; mkdir creates only this last
        // folder, not any missing parents.
        imageDir = new File(BaseApplication.getAppContext().getExternalCacheDir()
                + File.separator + "image");
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        downloadFile = new File(imageDir, "download.jpg");
        // A long press asks for confirmation. Only the confirm action starts downloadPoster for
        // the pressed item, and both actions dismiss the dialog.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final ShareEntity entity = (ShareEntity) adapter.getItem(position);
                dialogBuilder = new QMUIDialog.MessageDialogBuilder(GeneralizeActivity.this);
                dialogBuilder
                        .a("是否下载图片")
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                downloadPoster(entity);
                                dialog.dismiss();
                            }
                        })
                        .a("取消", new QMUIDialogAction.ActionListener() {

                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .e();
                // true marks the long press as handled, so it is not passed on.
                return true;
            }
        });
    }

    @Override
    public void showError(String message) {
        // Every failure shows the same status 13 whatever the message, and the message itself is
        // not displayed.
        loadDataLayout.setStatus(13);
    }

    @Override
    public void showEmpty() {
        loadDataLayout.setStatus(12);
    }

    /**
     * Not an override; setup calls it when no network is available.
     */
    public void showNetworkError() {
        loadDataLayout.setStatus(14);
    }

    @Override
    public void e_() {
        loadDataLayout.setStatus(10);
    }


    /**
     * 关闭页面
     */
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
