/*
 * Settings screen for the logged-in user: it shows the stored phone number, the app version and
 * the cache size. Taps on its rows become page launches, confirmation dialogs, a cache clear, a
 * version check or a logout. The user record is read from the local database in onStart, so every
 * handler that reads user depends on onStart having run with at least one stored row. Confirmation
 * dialogs built by showAlertDialog share one alertDialog field, and their cancel button routes
 * back into onClick. View callbacks such as showUserInfo, b() and navigateToMain save an uploaded
 * portrait and show or dismiss the two loading dialogs.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.AppUpdateChecker;
import com.norrovex.learning.app.utils.CacheUtils;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.InputMethodUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.DaggerSettingComponent;
import com.norrovex.learning.di.module.SettingModule;
import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.SettingPresenter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.smtt.sdk.CookieManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：个人设置
 */
public class UserSettingActivity extends BaseActivity<SettingPresenter>
        implements View.OnClickListener, StartupLoginContract.StartupLoginView {

    /**
     * Both are weak references to this activity, set in b(Bundle); the handlers read activityRef
     * whenever they need a context.
     */
    private WeakReference<UserSettingActivity> activityRef;
    private WeakReference<UserSettingActivity> activityRefB;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.btn_clear)
    SuperTextView btnClear;
    @BindView(R.id.btn_about)
    SuperTextView btnAbout;
    @BindView(R.id.btn_phoneNumber)
    SuperTextView btnPhoneNumber;

    /**
     * Both dialogs are created in b(Bundle); b(), e_(), showLoginError and navigateToMain use them
     * without a null check, so they must exist before those callbacks arrive.
     */
    private QMUITipDialog uploadingDialog;
    private QMUITipDialog checkUpdateDialog;
    @BindView(R.id.btn_version)
    SuperTextView btnVersion;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;

    /**
     * Holds the dialog most recently opened by showAlertDialog; each confirm handler and the
     * cancel case dismiss whatever this field holds at that moment.
     */
    private AlertDialog alertDialog;
    private UserDao userDao;
    /**
     * Loaded in onStart as the first stored row and null before then.
     */
    private User user;
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_setting_user;
    }

    public void launchIntent(@NonNull Intent intent) {
        // A null intent is rejected before the launch goes through ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    /**
     * 检查新版本的对话框成功返回
     */
    @Override
    public void showAppLoad(AppLoadEntity appLoadEntity) {
        AppUpdateChecker.getInstance(this).checkUpdate(appLoadEntity);
    }

    /**
     * 头像上传后回调,保存新的头像地址
     */
    @Override
    public void showUserInfo(User user) {
        // Only the portrait is copied from the returned user onto the locally loaded one, then the
        // local record is written back, so its other fields keep their stored values.
        this.user.setPortrait(user.getPortrait());
        userDao.update(this.user);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 返回版本编号 versionCode
     *
     * @param context Context 可传入应用程序上下文
     * @return 如果获取成功则返回版本编号，否则返回0
     */
    public int getVersionCode(Context context) {
        // Starts at 0 so a failed package lookup yields 0; a package with versionCode 12 returns
        // 12.
        int versionCode = 0;

        PackageInfo info = getPackageInfo2(context);

        if (info != null) {
            versionCode = info.versionCode;
        }

        return versionCode;
    }


    /**
     * 返回当前程序版本名
     */
    public static String getVersionName(Context context) {
        String versionName = "";

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            int versionCode = pi.versionCode;

            // A null or empty version name is turned into the empty string, which is also the
            // result when the lookup throws.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        return versionName;
    }

    public PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;

        // Only NameNotFoundException is caught; pi then stays null, and getVersionCode handles
        // that case.
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return pi;
    }

    @Override
    public void b() {
        // Both dialogs are dismissed together, whichever one was showing.
        uploadingDialog.dismiss();
        checkUpdateDialog.dismiss();
    }

    @Override
    public void e_() {
        uploadingDialog.show();
    }

    @Override
    public void showLoginError(String message) {
        uploadingDialog.dismiss();
        // The empty-string prefix turns a null message into the text null, so makeText never
        // receives null.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        uploadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传图片中...")
                .create();
        checkUpdateDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("检查是否有最新版本...")
                .create();

        activityRef = new WeakReference<UserSettingActivity>(this);
        activityRefB = new WeakReference<UserSettingActivity>(this);

        // The title view gets the text 设置 and a color, and its back callback closes the page
        // through exitPage.
        tvSuperText.b("设置").b(
                ColorUtils.getColor(activityRef.get(), R.color.app_F131313)).a(
                new SuperTextView.h() {
                    @Override
                    public void a() {
                        exitPage();
                    }
                });

        //数据库 设置
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();

        try {
            // A failure while reading the cache size is logged, and the screen still opens without
            // the size.
            btnClear.c(CacheUtils.getCacheSize(activityRef.get()));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

    @Override
    @OnClick({R.id.btn_phoneNumber, R.id.tv_tuichu, R.id.btn_clear, R.id.btn_version, R.id.btn_about,
            R.id.btn_setPwd, R.id.btn_reset_pay_pwd})
    public void onClick(final View v) {
        // One intent is made per tap and captured by the dialog listeners below, so the class set
        // in a case is the one they launch later.
        final Intent intent = new Intent();//创建意图
        switch (v.getId()) {
            case R.id.btn_reset_pay_pwd:
                intent.setClass(this, ArticleActivity.class);
                // The user's token is put into the page address as the ssid value, so user must
                // already be loaded by onStart.
                intent.putExtra("PARAM_URL", "https://www.app-service.example//uc/updatePayPwd?fh=userSet&ssid=" + user.getToken());
                intent.putExtra("title", "修改支付密码");
                launchIntent(intent);
                break;
            case R.id.btn_setPwd:
                //密码设置
                intent.setClass(this, UploadPasswordActivity.class);
                launchIntent(intent);
                break;
            // 启动手机号码绑定
            case R.id.btn_phoneNumber:
                // Nothing is launched until the confirm button is pressed; cancel only dismisses
                // the dialog.
                showAlertDialog("是否解除手机号码绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent.setClass(UserSettingActivity.this, MobileBindingNumberActivity.class);
                        launchIntent(intent);
                        alertDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_clear: {
                // v is the tapped row, captured so the confirm handler can reset its text to 0KB
                // before clearing the cache.
                showAlertDialog("是否清理示例课堂的缓存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SuperTextView) v).c("0KB");
                        CacheUtils.clearCache(activityRef.get());
                        alertDialog.dismiss();
                    }
                });

                break;
            }
            case R.id.btn_version://版本检查更新
                // Passes a platform label and an empty string to checkVersion on b.
                b.checkVersion("Andriod", "");
                break;
            case R.id.btn_about://关于
                intent.setClass(this, AboutActivity.class);
                launchIntent(intent);
                break;
            case R.id.tv_tuichu: {
                // The target class is set before the dialog opens, so the confirm handler only has
                // to launch.
                intent.setClass(this, LoginWayActivity.class);
                showAlertDialog("是否退出当前账号", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //登出操作
                        UserDbManager.getInstance().getDaoSession().getUserDao().deleteAll();
                        // After all stored users are deleted, the input-method and cookie cleanup
                        // run, and only then is the login page launched.
                        InputMethodUtils.fixInputMethodLeak(activityRef.get());
                        com.tencent.smtt.sdk.CookieSyncManager.createInstance(activityRef.get());
                        CookieManager.getInstance().removeAllCookie();

                        launchIntent(intent);
                        //发送退出登录的消息
                        Message event = new Message();
                        // The logout message is posted through AppManager with what set to 5002;
                        // its receivers must match this exact code.
                        event.what = 5002;
                        AppManager.post(event);
                        alertDialog.dismiss();
                    }
                });
                break;
            }
            // tv_alert_cancel is not in the OnClick list. It reaches this case because
            // showAlertDialog makes this activity the cancel button's listener.
            case R.id.tv_alert_cancel: {
                alertDialog.dismiss();
                break;
            }
        }

    }

    @Override
    public void dismissLoginLoading() {
        //弹出提示
        View view = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        TextView test = (TextView) view.findViewById(R.id.tv_toast);
        ViewGroup.LayoutParams lp = test.getLayoutParams();
        // The toast text view is fixed at 171 by 41 dp, converted to pixels for the current screen
        // density.
        lp.width = QMUIDisplayHelper.dpToPx(171);
        lp.height = QMUIDisplayHelper.dpToPx(41);
        test.setLayoutParams(lp);
        Toast toast = new Toast(this);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void navigateToMain() {
        // b() dismisses this dialog again.
        checkUpdateDialog.show();
    }

    @Override
    public int getRetryCount() {
        // Returns the installed version code, or 0 when the package lookup failed.
        return getVersionCode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case 188:
                    List<LocalMedia> selectPortrait = PictureSelector.obtainMultipleResult(data);
                    // An empty selection ends handling without an upload; otherwise only the first
                    // item's compressed path is sent with the user id.
                    if (selectPortrait.size() == 0)
                        break;
                    LocalMedia media = selectPortrait.get(0);
                    b.updateUserInfo(user.getId(), media.getCompressPath());
                    LogUtils.error(media.getPath() + "\n" + "压缩" + media.getCompressPath() + "\n" + "裁剪" + media.getCutPath());

                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start, so changes saved by other screens show when the user returns;
        // get(0) needs at least one stored row.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);

        //获取本地数据库
        //设置手机号
        String mobile = user.getMobile();
        btnPhoneNumber.c(mobile);
        // For version name 1.2.0 and code 12 the row reads 当前版本号：V1.2.0(Build 12).
        btnVersion.c("当前版本号：V" + getVersionName(this) + "(Build " + getVersionCode(this) + ")");
    }

    /**
     * 退出本页面
     */
    public void exitPage() {
        UserSettingActivity.this.finish();

    }

    /**
     * 显示确认对话框
     */

    private void showAlertDialog(String message, View.OnClickListener listener) {
        // Each call inflates a new dialog and replaces the one held in alertDialog.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_alert_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.tv_alert_title);
        TextView cancel = (TextView) view.findViewById(R.id.tv_alert_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_alert_confirm);
        title.setText(message);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(listener);

        alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.show();
        // The size is set after show, so the window opens at 268 by 131 dp.
        alertDialog.getWindow().setLayout(QMUIDisplayHelper.dpToPx(268), QMUIDisplayHelper.dpToPx(131));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
