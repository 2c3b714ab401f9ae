/*
 * Settings screen that shows the stored user's nickname, portrait, masked phone number, app
 * version and cache size. Taps lead to editing screens, cache clearing, a version check or a
 * portrait upload. The user is read from the local database on each start. A portrait goes through
 * a popup, then PictureSelector with request code 188, then onActivityResult, which passes the
 * compressed path to b.updateUserInfo. Callbacks such as showUserInfo, showAppLoad, b(), e_,
 * navigateToMain and showLoginError save the portrait, start the update check, or show and hide
 * the two loading dialogs built in b(Bundle).
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.AppUpdateChecker;
import com.norrovex.learning.app.utils.CacheUtils;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.DaggerSettingComponent;
import com.norrovex.learning.di.module.SettingModule;
import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.SettingPresenter;
import com.norrovex.learning.mvp.ui.widget.SelectPicPopupWindow;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements StartupLoginContract.StartupLoginView {
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.btn_head)
    SuperTextView btnHead;
    @BindView(R.id.btn_nickName)
    SuperTextView btnNickName;
    @BindView(R.id.btn_phoneNumber)
    SuperTextView btnPhoneNumber;
    @BindView(R.id.btn_version)
    SuperTextView btnVersion;
    @BindView(R.id.btn_clear)
    SuperTextView btnClear;
    @BindView(R.id.btn_about)
    SuperTextView btnAbout;
    @BindView(R.id.icon_right)
    ImageView iconRight;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.rll_uploadNew)
    RelativeLayout rllUploadNew;
    @BindView(R.id.icon_rrght)
    ImageView iconRrght;

    /**
     * Both dialogs are built in b(Bundle), and every show and dismiss below needs that to have run
     * first.
     */
    private QMUITipDialog uploadDialog;
    private QMUITipDialog checkVersionDialog;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Weak references to this activity, both set in b(Bundle). contextRef supplies the context for
     * colors, the cache and the network check; pickerContextRef is the activity that
     * PictureSelector starts from.
     */
    private WeakReference<SettingActivity> contextRef;
    private WeakReference<SettingActivity> pickerContextRef;
    /**
     * Loaded in onStart as the first stored user, then reused for its id, its token and portrait
     * updates.
     */
    private User user;
    private UserDao userDao;
    private SelectPicPopupWindow picPopupWindow;

    /**
     * Returns the versionName from the package manager. It returns an empty string when that name
     * is null or empty, or when the lookup throws; the exception is logged under the tag
     * VersionInfo. onStart prefixes the result with V, so a versionName of 2.1 shows as V2.1.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
            int versionCode = pi.versionCode;
            if (version == null || version.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }


    /**
     * Both popup buttons call this with an image mode; isCamera is false for the pick button and
     * true for the take button. The result arrives in onActivityResult under request code 188,
     * which must match the case there.
     */
    public void openPicker(int chooseMode, boolean isCamera) {
        PictureSelector.create(pickerContextRef.get())
                .openGallery(chooseMode)
                .maxSelectNum(1)
                .imageSpanCount(2)
                .selectionMode(2)
                .previewImage(true)
                .minimumCompressSize(100)
                .isCamera(isCamera)
                .compress(true)
                .synOrAsy(true)
                .sizeMultiplier(0.5f)
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(188);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * A null intent throws at once, before ArmsUtils.startActivity is reached.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the Dagger component from the app component and a SettingModule that wraps this view,
     * then injects this activity.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAppLoad(AppLoadEntity data) {
        AppUpdateChecker.getInstance(this).checkUpdate(data);
    }

    /**
     * Only the portrait is copied from data into the user loaded in onStart. That user is written
     * back through userDao, and then the new portrait is loaded, center-cropped, into the head
     * row's right icon with the default head image as placeholder.
     */
    @Override
    public void showUserInfo(User data) {
        user.setPortrait(data.getPortrait());
        userDao.update(user);
        com.bumptech.glide.Glide.with(this).load(data.getPortrait()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(btnHead.getRightIconIV());
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }


    /**
     * A missing PackageInfo, meaning the lookup in getPackageInfo4 failed, maps to version code 0.
     */
    public int getVersionCode(Context context) {
        PackageInfo pack = this.getPackageInfo4(context);
        return pack != null ? pack.versionCode : 0;
    }

    /**
     * Dismisses both loading dialogs, whichever one is showing.
     */
    @Override
    public void b() {
        uploadDialog.dismiss();
        checkVersionDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The dialogs and weak references are created first because the title bar listener,
        // onClick, openPicker and the callbacks all read them.
        uploadDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传图片中...")
                .create();
        checkVersionDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("检查是否有最新版本...")
                .create();
        contextRef = new WeakReference<>(this);
        pickerContextRef = new WeakReference<>(this);
        // The anonymous listener calls closeActivity, which finishes this screen.
        tvSuperText.b("编辑资料").b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313)).a(new SuperTextView.h() {
            @Override
            public void a() {
                closeActivity();
            }
        });

        // The DAO is kept for showUserInfo, which writes the updated user through it.
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();

        // A failure to measure the cache is only printed, and btnClear then keeps whatever the
        // layout gave it.
        try {
            String cacheSize = CacheUtils.getCacheSize(contextRef.get());
            btnClear.c(cacheSize);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Hides the upload dialog and shows the message as a toast. The empty-string prefix turns a
     * null message into the text null instead of failing.
     */
    @Override
    public void showLoginError(String message) {
        uploadDialog.dismiss();
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns this app's version code through getVersionCode, or 0 if the package lookup failed.
     */
    @Override
    public int getRetryCount() {
        return getVersionCode(this);
    }

    /**
     * Returns null when the package manager cannot find this package; getVersionCode checks for
     * that.
     */
    public PackageInfo getPackageInfo4(Context context) {
        PackageInfo pack = null;
        try {
            pack = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e2) {
            ThrowableExtension.printStackTrace(e2);
        }
        return pack;
    }

    @Override
    public void dismissLoginLoading() {
        Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the version-check dialog, which b() dismisses later.
     */
    @Override
    public void navigateToMain() {
        checkVersionDialog.show();
    }

    /**
     * Shows the upload dialog, which b() or showLoginError dismisses.
     */
    @Override
    public void e_() {
        uploadDialog.show();
    }


    public void closeActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Only request code 188, issued by openPicker, is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // An empty selection does nothing. Otherwise only the first item is used, and
                    // its compressed path, not the original, is sent with the user's id; the
                    // original, compressed and crop paths are logged after that.
                    if (result.size() != 0) {
                        LocalMedia image = result.get(0);
                        b.updateUserInfo(user.getId(), image.getCompressPath());
                        LogUtils.error(image.getPath() + "\n压缩" + image.getCompressPath() + "\n裁剪" + image.getCutPath());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        // Reloads the user on every start, so the labels show what the database holds each time
        // the screen returns, such as a nickname changed in another screen. This needs at least
        // one stored user, or get(0) throws.
        super.onStart();
        List<User> loadAll = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        user = loadAll.get(0);
        btnNickName.c(user.getNickName());
        com.bumptech.glide.Glide.with(this).load(user.getPortrait()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(btnHead.getRightIconIV());
        String mobile = loadAll.get(0).getMobile();
        // Masks the middle of the number, keeping the first three and the last two characters:
        // 12345678901 becomes 123******01. The mobile value must be non-null and at least three
        // characters long, or substring throws.
        btnPhoneNumber.c(mobile.substring(0, 3) + "******" + mobile.substring(mobile.length() - 2, mobile.length()));
        btnVersion.c("V" + getVersionName(this));
    }

    /**
     * One shared handler for all the rows bound by the listed ids. It dispatches on view.getId();
     * one Intent is created up front, and only the cases that start a screen fill it in.
     */
    @OnClick({2131296370, 2131296378, 2131296380, 2131296365, 2131296396, 2131296354, 2131296390, 2131296384})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_head:
                // Without a network connection only a toast is shown. With one, a popup offers
                // gallery or camera, and each choice opens the picker and closes the popup.
                if (NetworkUtils.isNetworkConnected(contextRef.get())) {
                    picPopupWindow = new SelectPicPopupWindow(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.btn_pick_photo:
                                    openPicker(PictureMimeType.ofImage(), false);
                                    picPopupWindow.dismiss();
                                    break;
                                case R.id.btn_take_photo:
                                    openPicker(PictureMimeType.ofImage(), true);
                                    picPopupWindow.dismiss();
                                    break;
                            }
                        }
                    });
                    // The popup is placed against the setting_main view, centered horizontally at
                    // the bottom.
                    picPopupWindow.showAtLocation((View) findViewById(R.id.setting_main),
                            Gravity.CENTER| Gravity.BOTTOM, 0, 0);
                } else {
                    Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_nickName:
                intent.setClass(this, NickNameUploadActivity.class);
                // Passes the current user's id under the key userId.
                intent.putExtra("userId", user.getId());
                launchIntent(intent);
                break;
            case R.id.btn_setPwd:
                intent.setClass(this, UploadPasswordActivity.class);
                launchIntent(intent);
                break;
            case R.id.btn_reset_pay_pwd:
                intent.setClass(this, ArticleActivity.class);
                // Opens a web page in ArticleActivity. The URL carries the user's token as a query
                // parameter, and the title extra is the page heading.
                intent.putExtra("PARAM_URL", "https://www.lessons.example//uc/updatePayPwd?fh=userSet&ssid=" + user.getToken());
                intent.putExtra("title", "修改支付密码");
                launchIntent(intent);
                break;
            case R.id.btn_clear:
                ((SuperTextView) view).c("0KB");
                CacheUtils.clearCache(contextRef.get());
                break;
            case R.id.btn_about:
                intent.setClass(this, AboutActivity.class);
                launchIntent(intent);
                break;
            case R.id.btn_version:
                b.checkVersion("Andriod", "");
                break;
        }
    }


}
