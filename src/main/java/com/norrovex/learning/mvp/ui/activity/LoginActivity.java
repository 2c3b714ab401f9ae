/*
 * Logs a user in with a number and password, stores the result locally and routes by mobile
 * verification status. Setup in b(Bundle) registers the top bar callbacks, creates the loading
 * dialog and opens the user table. e_() shows that dialog and b() or showError hides it, so setup
 * must run before either of them. A successful login reaches showUser, which keeps the returned
 * user as the only stored row and then opens MainActivity or MobileBindingNumberActivity; other
 * buttons open CodeLoginActivity, UploadPasswordActivity and RegisterActivity.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.LoginComponent;
import com.norrovex.learning.di.module.LoginModule;
import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.LoginPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LoginActivity extends BaseActivity<LoginPresenter> implements UserLoginContract.View2 {

    @BindView(R.id.tv_super_text)
    SuperTextView mTvSuperText;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.ztlbg_color)
    View mZtlbgColor;
    @BindView(R.id.eidt_nub)
    EditText mEidtNub;
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @BindView(R.id.eidt_pwd)
    EditText mEidtPwd;
    @BindView(R.id.linear_pwd)
    LinearLayout mLinearPwd;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_no_pwd)
    TextView mTvNoPwd;
    // 动态码登录
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    /**
     * Created in b(Bundle); shown by e_(), dismissed by b() and showError, and dropped in
     * onDestroy.
     */
    private QMUITipDialog loadingDialog;
    private UserDao userDao;


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * Checks the intent for null and starts it through ArmsUtils rather than through this activity
     * directly.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        LoginComponent.builder()
                .initialize(appComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }

    @Override
    public void showUser(User user) {
        // Clearing the table before the insert leaves exactly one stored user, which
        // GeneralizeActivity reads back as the first row.
        userDao.deleteAll();
        userDao.insert(user);

        //判断是否已认证
        if (1 == user.getMobileAuthStatus()) {
            //认证
            a(new Intent(this, MainActivity.class));
            // After MainActivity is opened, a message with what = 5002 is also posted through
            // AppManager.
            Message msg = new Message();
            msg.what = 5002;
            AppManager.post(msg);
        } else {
            //未认证
            Intent intent = new Intent(this, MobileBindingNumberActivity.class);
            a(intent);
        }
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showError(String message) {
        // Concatenating with "" shows "null" for a null message instead of failing; the loading
        // dialog is then closed.
        Toast.makeText(this,""+message,Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Puts the status bar in light mode to match the white background set on mZtlbgColor next.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mZtlbgColor.setBackgroundColor(Color.WHITE);
        // Of the two callbacks registered here, one closes the page and the other opens
        // RegisterActivity.
        mTvSuperText.b("登录")
                .b(ColorUtils.getColor(this, R.color.app_login_2b2b2b))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        close();
                    }
                })
                .c("新用户注册")
                .c(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .c(ColorUtils.getColor(this, R.color.app_login_ff7300))
                .a(new SuperTextView.l() {
                    @Override
                    public void a() {
                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        startActivity(intent);
                    }
                });

        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在登录")
                .create();
        // Kept for showUser, which replaces the stored user after each login.
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
    }

    /**
     * 关闭页面
     */
    public void close() {
        finish();
    }

    @Override
    public void e_() {
        loadingDialog.show();
    }

    @OnClick({R.id.tv_code_login, R.id.tv_login, R.id.tv_no_pwd})
    public void onClick(View view) {
        switch (view.getId()) {

            //动态码登录
            case R.id.tv_code_login:
                startActivity(new Intent(LoginActivity.this, CodeLoginActivity.class));
                break;
            //登录
            case R.id.tv_login:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // Both fields are trimmed, so " 1380 " is sent as "1380"; the first argument
                    // here is the literal "1".
                    b.login("1", mEidtNub.getText().toString().trim(), mEidtPwd.getText().toString().trim());
                } else {
                    Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_no_pwd:
                startActivity(new Intent(LoginActivity.this, UploadPasswordActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes b(Bundle) ran so that loadingDialog exists; an open dialog is dismissed before
        // the reference is dropped.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
