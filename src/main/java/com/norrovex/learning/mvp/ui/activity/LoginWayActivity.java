/*
 * Runs the login-choice screen. When the network is up and a user is stored, setup either logs in
 * again with the saved token or sends the user to number binding. A tap starts either WeChat
 * authorization through ShareSDK or the phone-number login screen. ShareSDK results arrive in
 * onComplete, onError and onCancel, which wrap them in Messages with what codes 1, 2 and 3 and
 * hand them through UIHandler to handleMessage. On success, handleMessage calls registerAccount or
 * loginWithToken on b. showUser, onLoginFinished and showError store the user, pick the next
 * screen or close the loading dialog.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.LoginWayComponent;
import com.norrovex.learning.di.module.LoginWayModule;
import com.norrovex.learning.mvp.contract.UserRegisterContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.WeChatEntity;
import com.norrovex.learning.mvp.presenter.LoginWayPresenter;
import com.mob.tools.utils.UIHandler;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;

public class LoginWayActivity extends BaseActivity<LoginWayPresenter>
        implements Handler.Callback, PlatformActionListener, UserRegisterContract.View2 {
    private Intent intent;
    private Platform platform;
    private QMUITipDialog loadingDialog;
    private UserDao userDao;
    /**
     * Set when the WeChat entry is tapped; in both onComplete and handleMessage it decides whether
     * a success carries a profile map or a user-id string.
     */
    private boolean wechatLogin = false;

    // Layout of this screen
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_login_way;
    }

    public void launchIntent(@NonNull Intent intent){
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the injection component on the app-wide AppComponent with a module wrapping this
        // activity, then fills this activity's injected fields.
        LoginWayComponent.builder()
                .initialize(appComponent)
                .loginWayModule(new LoginWayModule(this))
                .build()
        .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showUser(User user) {
        // Clearing the table before inserting leaves the received user as the single stored
        // record, which setup later reads back with loadAll().get(0).
        userDao.deleteAll();
        LogUtils.error("taglogin_userInfo");
        userDao.insert(user);
        // Any status other than 1 routes to number binding; with status 1 the main screen opens
        // and a message with what 5002 is posted through AppManager.
        if (1 != user.getMobileAuthStatus()) {
            Log.d(a, "login_userInfo: ");
            Log.d(a, "login_userInfo: " + user.getId());
            launchIntent(new Intent(this, MobileBindingNumberActivity.class));
        } else {
            launchIntent(new Intent(this, MainActivity.class));
            Message msg=new Message();
            msg.what=5002;
            AppManager.post(msg);
        }
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    // Hides the loading dialog
    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        intent = new Intent();
        SharedPrefUtils.putValue(this, "first_open", false);
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(1
                ).setTipWord("正在登录")
                .create();
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
        if (platform != null && platform.isAuthValid()) {
            platform.removeAccount(true);
            platform.setPlatformActionListener(null);
        }
        if (NetworkUtils.isNetworkConnected(this)) {
            // Automatic login applies only when a stored user exists; with an empty table the
            // screen waits for a tap.
            if (userDao.loadAll() != null && userDao.loadAll().size() > 0) {
                if (1 == userDao.loadAll().get(0).getMobileAuthStatus()) {
                    b.loginWithCode(userDao.loadAll().get(0).getToken(), userDao.loadAll().get(0).getId() + "");
                } else {
                    launchIntent(new Intent(this, MobileBindingNumberActivity.class));
                }
            }
        } else {
            showNetworkError();
        }
    }

    @Override
    public void showError(String message) {
        // Only the loading dialog is closed; the message text is not displayed.
        loadingDialog.dismiss();
    }

    @Override
    public void showRegisterSuccess() {
        LogUtils.error("失败");
    }

    @Override
    public void onLoginFinished() {
        launchIntent(new Intent(this, MainActivity.class));
        closeSelf();
    }

    public void closeSelf() {
        finish();
    }

    // Shows the loading dialog
    @Override
    public void e_() {
        loadingDialog.show();
    }

    public void showNetworkError() {
        Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                //成功
                if (wechatLogin) {
                    // Under the WeChat flag, msg.obj is the HashMap placed there by onComplete.
                    // Serialising it and parsing it back maps its keys onto WeChatEntity fields
                    // without copying each value by hand.
                    Gson gson = new Gson();
                    String json = gson.toJson((HashMap<String, Object>) msg.obj);
                    WeChatEntity weChatEntity = gson.fromJson(json, WeChatEntity.class);
                    LogUtils.error("" + json);
                    if (weChatEntity != null) {
                        // The profile values are forwarded in this order, with sex turned into a
                        // string and the literal "app" as the second argument.
                        b.registerAccount(weChatEntity.getOpenid(), "app", weChatEntity.getHeadimgurl(), weChatEntity.getNickname(), weChatEntity.getSex() + "", weChatEntity.getCountry(), weChatEntity.getProvince(), weChatEntity.getCity(), weChatEntity.getUnionid());
                    }
                } else {
                    String msg1 = (String) msg.obj;
                    b.loginWithToken(msg1);
                }
            }
            break;
            case 2: {
                //失败
                switch (msg.arg2) {
                    // Only error code 8 in arg2 produces a toast; other error codes give no
                    // visible feedback.
                    case 8:
                        Toast.makeText(LoginWayActivity.this, "未能检测到客户端", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            break;
            case 3: {
                //取消
                Toast.makeText(LoginWayActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }
            break;
        }
        return false;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancellation is sent as what 3 with the ShareSDK action code in arg2; handleMessage
        // answers it with one toast whatever the code.
        Message msg = new Message();
        msg.what = 3;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @OnClick({R.id.linear_login_wx, R.id.tv_login_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_login_wx://微信登录
                // The listener is attached before showUser(null) starts the request, so its
                // outcome reaches onComplete, onError or onCancel.
                platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.SSOSetting(false);
                platform.setPlatformActionListener(this);
                platform.showUser(null);
                wechatLogin = true;
                LogUtils.error("微信登录");
                break;
            case R.id.tv_login_photo://手机号登录
                intent.setClass(this, LoginActivity.class);
                launchIntent(intent);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg2 = i;
        // The payload type follows wechatLogin: the profile HashMap for WeChat, otherwise the user
        // id from the platform's stored data. handleMessage casts by the same flag.
        msg.obj = wechatLogin ? hashMap : platform.getDb().getUserId();
        LogUtils.error("tag" + platform.getDb().getUserId());
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.error(i + "sss" + throwable);
        Message msg = new Message();
        msg.what = 2;
        msg.arg2 = i;
        // The Throwable travels in obj and the action code in arg2, which handleMessage checks for
        // code 8.
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }
}
