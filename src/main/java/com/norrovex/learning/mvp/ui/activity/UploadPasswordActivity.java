/*
 * Runs a password-reset form with a phone field, two password fields and an SMS code field.
 * Tapping tv_requestCode checks the phone number, calls verifyPassword with it and
 * "sms_reset_pwd", and starts a MyCountTimer on that button; tapping tv_over validates the whole
 * form and calls submitPasswordChange with phone, code, "sms_reset_pwd" and the confirmed
 * password. Results come back through the AccountView callbacks, which toast or log, and
 * showAccountInfo opens LoginActivity and finishes this screen. The loading dialog is created in
 * b(Bundle), so e_() and b(), which show and dismiss it, depend on that having run.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.UploadPasswordComponentImpl;
import com.norrovex.learning.di.module.UploadPasswordModule;
import com.norrovex.learning.mvp.contract.AccountContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.UploadPasswordPresenter;
import com.norrovex.learning.mvp.ui.widget.MyCountTimer;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class UploadPasswordActivity extends BaseActivity<UploadPasswordPresenter> implements AccountContract.AccountView {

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
    @BindView(R.id.eidt_pwd)
    EditText mEidtPwd;
    @BindView(R.id.linear_pwd)
    LinearLayout mLinearPwd;
    @BindView(R.id.eidt_pwd_two)
    EditText mEidtPwdTwo;
    @BindView(R.id.linear_pwd_two)
    LinearLayout mLinearPwdTwo;
    @BindView(R.id.eidt_code)
    EditText mEidtCode;
    @BindView(R.id.tv_requestCode)
    TextView mTvRequestCode;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.tv_over)
    TextView mTvOver;

    /**
     * Created once in b(Bundle) and nulled in onDestroy; shown by e_() and dismissed by b().
     */
    private QMUITipDialog loadingDialog;
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_upload_password;
    }

    @Override
    public void a(AppComponent appComponent) {
        UploadPasswordComponentImpl
                .builder()
                .appComponent(appComponent)
                .uploadPasswordModule(new UploadPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAccountInfo(User data) {
        handleIntent(new Intent(UploadPasswordActivity.this, LoginActivity.class));
        close();
    }

    @Override
    public void a(@NonNull String message) {
        // A null message fails fast here rather than inside the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showAccountResult(String phone, String code, String pwd) {
        b.uploadPassword(phone, code, "999999");
    }

    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {

        // Light status-bar mode draws dark status-bar icons, which stay visible over the white
        // ztlbg_color strip painted next.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mZtlbgColor.setBackgroundColor(Color.WHITE);
        mTvSuperText
                .b("修改密码")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .c(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        close();
                    }
                });
        loadingDialog = new QMUITipDialog
                .Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("修改中")
                .create();
    }

    @Override
    public void showAccountError(String message) {
        // Prefixing "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(this,"" + message,Toast.LENGTH_SHORT).show();
        LogUtils.error("找回密码失败：" + message);
    }

    @Override
    public void hideAccountLoading() {
        Toast.makeText(this,"验证码发送成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAccountMessage(String message) {
        LogUtils.error("验证码失败：" + message);
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    public void close() {
        finish();
    }

    public void handleIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Returns true only for a non-empty trimmed number that StringUtils.isMobileNumberOrEmpty
     * accepts; otherwise marks mEidtNumber with an error and focuses it. Example: input "   "
     * trims to "", so the empty-number branch fires and false is returned.
     */
    public boolean checkPhoneNumber() {
        boolean valid = false;
        String mUserName = mEidtNumber.getText().toString().trim();

        if (TextUtils.isEmpty(mUserName)) {
            mEidtNumber.setError("手机号不能为空");
            mEidtNumber.requestFocus();
        } else {
            if (!StringUtils.isMobileNumberOrEmpty(mUserName)) {
                mEidtNumber.setError("号码不对请检查");
                mEidtNumber.requestFocus();
            } else {
                valid = true;
            }
        }

        return valid;
    }

    @Override
    public void e_() {
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog = null;
        }
    }

    @OnClick({R.id.tv_over, R.id.tv_requestCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_requestCode:
                // The timer is built on every tap but only started once the phone check passes, so
                // an invalid number leaves the button unchanged.
                final MyCountTimer timer = new MyCountTimer(mTvRequestCode,
                        "重新获取", ColorUtils.getColor(this, R.color.white),
                        ColorUtils.getColor(this, R.color.white));
                if (checkPhoneNumber()) {
                    String phone = mEidtNumber.getText().toString().trim();
                    b.verifyPassword(phone,"sms_reset_pwd");
                    timer.start();
                }
                break;
            case R.id.tv_over:
                // Only a form passing every check in validateForm is sent; pwd_two equals pwd at
                // that point, since validateForm rejects a mismatch.
                if (validateForm()) {
                    String phone = mEidtNumber.getText().toString().trim();
                    String pwd_two = mEidtPwdTwo.getText().toString().trim();
                    String pwd = mEidtPwd.getText().toString().trim();
                    String code = mEidtCode.getText().toString().trim();
                    b.submitPasswordChange(phone, code,"sms_reset_pwd", pwd_two);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Checks fields in a fixed order (phone empty, phone format, password, confirmation, match,
     * code) and reports only the first failure, setting the error and focus on that field.
     * Example: a valid phone with pwd "abc" and confirmation "abd" passes the empty checks and
     * stops at the mismatch, marking mEidtPwdTwo.
     */
    public boolean validateForm() {
        boolean valid = false;
        String mUserName = mEidtNumber.getText().toString().trim();
        String pwd_two = mEidtPwdTwo.getText().toString().trim();
        String pwd = mEidtPwd.getText().toString().trim();
        String code = mEidtCode.getText().toString().trim();
        if (TextUtils.isEmpty(mUserName)) {
            mEidtNumber.setError("手机号不能为空");
            mEidtNumber.requestFocus();
        } else if (!StringUtils.isMobileNumberOrEmpty(mUserName)) {
            mEidtNumber.setError("号码不对请检查");
            mEidtNumber.requestFocus();
        } else if (TextUtils.isEmpty(pwd)) {
            mEidtPwd.setError("密码不能为空");
            mEidtPwd.requestFocus();
        } else if (TextUtils.isEmpty(pwd_two)) {
            mEidtPwdTwo.setError("密码不能为空");
            mEidtPwdTwo.requestFocus();
        } else if (!pwd.equals(pwd_two)) {
            mEidtPwdTwo.setError("密码不一致");
            mEidtPwdTwo.requestFocus();
        } else if (TextUtils.isEmpty(code)) {
            mEidtCode.setError("验证码不能为空");
            mEidtCode.requestFocus();
        } else {
            valid = true;
        }
        return valid;
    }
}
