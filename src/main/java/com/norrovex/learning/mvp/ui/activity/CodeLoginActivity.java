/*
 * Runs the verification-code login screen. The user enters a phone number, requests an SMS code,
 * and submits number and code. On success the stored user is replaced and the main screen opens.
 * The a(AppComponent) override builds the Dagger component with this activity as its module
 * argument. b(Bundle) then sets up the status bar, the loading dialog, the user DAO and the title
 * bar. onClick validates input through checkPhoneNumber or checkLoginInput before calling
 * loginByCode or verifyCode. Results come back through the LoginView callbacks, such as
 * showUserInfo, showLoginError and navigateHome.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.DaggerCodeLoginComponent;
import com.norrovex.learning.di.module.CodeLoginModule;
import com.norrovex.learning.mvp.contract.LoginContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.CodeLoginPresenter;
import com.norrovex.learning.mvp.ui.widget.MyCountTimer;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseActivity<CodeLoginPresenter> implements LoginContract.LoginView {
    /**
     * These fields are filled by CodeLoginActivity_ViewBinding's constructor and reset to null by
     * its unbind().
     */
    @BindView(R.id.ztlbg_color)
    View mZtlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView mTvSuperText;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.eidt_number)
    EditText mEidtNumber;
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @BindView(R.id.eidt_code)
    EditText mEidtCode;
    @BindView(R.id.tv_requestCode)
    TextView mTvRequestCode;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    @BindView(R.id.tv_no_pwd)
    TextView mTvNoPwd;
    @BindView(R.id.tv_goto_photo_login)
    TextView mTvGotoPhotoLogin;
    /**
     * Created in b(Bundle). e_() and b() call it without a null check, so they depend on b(Bundle)
     * having run and on onDestroy not having nulled it yet.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Fetched from the UserDbManager singleton in b(Bundle). showUserInfo uses it to store the
     * logged-in user.
     */
    private UserDao userDao;

    // layout used by this screen
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_code_login;
    }

    /**
     * checkNotNull fails on a null intent before any activity is started.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    // injects the presenter
    @Override
    public void a(AppComponent appComponent) {
        // The CodeLoginModule is given this activity. inject(this) then fills the activity's
        // injected members, so it must run before any click handler uses them.
        DaggerCodeLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .codeLoginModule(new CodeLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUserInfo(User user) {
        // deleteAll runs before insert, so after a login exactly this user is the stored one and
        // older rows are gone.
        userDao.deleteAll();
        userDao.insert(user);
        launchIntent(new Intent(this, MainActivity.class));
        // Message code 5002 is posted through AppManager after MainActivity is launched. Any
        // receiver must match on that same what value.
        Message message = new Message();
        message.what = 5002;
        AppManager.post(message);
    }

    // shows a message to the user
    @Override
    public void a(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    // hides the loading dialog
    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    // sets up the views once they are bound
    @Override
    public void b(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The loading dialog is built once per activity instance and reused by e_() and b().
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在登录").create();
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
        // The status-bar background view is painted white to match the light status bar mode set
        // just above.
        mZtlbgColor.setBackgroundColor(Color.WHITE);
        mTvSuperText.b("验证码登录")
                .b(ColorUtils.getColor(this, R.color.app_login_2b2b2b))
                .c(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .a(new SuperTextView.h() {
                    // This callback's a() finishes the screen through close().
                    @Override
                    public void a() {
                        close();
                    }
                });
    }

    @Override
    public void showError(String errorMsg) {
        // Concatenating with "" turns a null errorMsg into the text "null", so the toast never
        // gets null.
        Toast.makeText(this, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateHome() {
        // It only shows a toast that the code was sent. No activity is started here.
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoginError(String errorinfo) {
        Toast.makeText(this, errorinfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {

    }

    public void close() {
        finish();
    }

    // shows the loading dialog
    @Override
    public void e_() {
        loadingDialog.show();
    }

    /**
     * Returns true only if the trimmed number is non-empty and passes
     * StringUtils.isMobileNumberOrEmpty. The empty check comes first, so "   " trims to "" and
     * yields the empty-number error and false. Unlike checkLoginInput, the empty case sets the
     * error without moving focus.
     */
    public boolean checkPhoneNumber() {
        boolean tf = false;
        String number = mEidtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            mEidtNumber.setError("手机号不能为空！");
        } else if (!StringUtils.isMobileNumberOrEmpty(number)) {
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
        } else {
            tf = true;
        }
        return tf;
    }
    /**
     * Checks run in a fixed order: empty number, then number format, then empty code. Only the
     * first failure is reported, and focus goes to that field. The code is checked only for
     * emptiness, not format.
     */
    private boolean checkLoginInput() {
        String number = mEidtNumber.getText().toString().trim();
        String code = mEidtCode.getText().toString().trim();
        boolean tf = false;
        if (TextUtils.isEmpty(number)) {
            mEidtNumber.setError("手机号不能为空！");
            mEidtNumber.requestFocus();
        } else if (!StringUtils.isMobileNumberOrEmpty(number)) {
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
        } else if (TextUtils.isEmpty(code)) {
            mEidtCode.setError("验证码不能为空");
            mEidtCode.requestFocus();
        } else {
            tf = true;
        }
        return tf;
    }

    @OnClick({R.id.tv_requestCode, R.id.tv_no_pwd, R.id.tv_code_login, R.id.tv_goto_photo_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code_login:
                // After validation, the trimmed text is read again from both fields, so the values
                // sent match the ones just checked.
                if (checkLoginInput()) {
                    String number = mEidtNumber.getText().toString().trim();
                    String code = mEidtCode.getText().toString().trim();
                    b.loginByCode("2", number, code);
                }
                break;
            case R.id.tv_goto_photo_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_no_pwd:
                startActivity(new Intent(this, UploadPasswordActivity.class));
                break;
            case R.id.tv_requestCode:
                // A fresh timer bound to mTvRequestCode is built on every tap. It is started only
                // when the number is valid, right after verifyCode is called.
                MyCountTimer mMyCountTimer = new MyCountTimer(mTvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
                if (checkPhoneNumber()) {
                    String number = mEidtNumber.getText().toString().trim();
                    b.verifyCode(number, "sms_loginIn");
                    mMyCountTimer.start();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog reference is dropped after the base teardown. It is not dismissed first, and
        // any later e_() or b() call would find it null.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog = null;
        }
    }
}
