/*
 * Registration screen where the user enters phone, name, password and an SMS code, then submits.
 * a(Bundle) supplies the layout and a(AppComponent) injects the presenter. b(Bundle) prepares the
 * title bar, the user DAO and the loading dialog, then requests the agreement links. Clicks are
 * validated locally before the presenter is called. The presenter answers through the view
 * callbacks: showAgreement stores the two links, and showUser saves the new user locally and opens
 * the main screen. The request-code click also starts a countdown on its button.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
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
import com.norrovex.learning.di.component.DaggerRegisterComponent;
import com.norrovex.learning.di.module.RegisterModule;
import com.norrovex.learning.mvp.contract.AgreementContract;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.RegisterPresenter;
import com.norrovex.learning.mvp.ui.widget.MyCountTimer;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements AgreementContract.View {
    @BindView(R.id.tv_super_text)
    SuperTextView mTvSuperText;
    @BindView(R.id.eidt_name)
    EditText mEidtName;
    @BindView(R.id.linear_name)
    LinearLayout mLinearName;
    @BindView(R.id.eidt_number)
    EditText mEidtNumber;
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @BindView(R.id.eidt_pwd)
    EditText mEidtPwd;
    @BindView(R.id.linear_pwd)
    LinearLayout mLinearPwd;
    @BindView(R.id.eidt_code)
    EditText mEidtCode;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.tv_read_agreement)
    TextView mTvReadAgreement;
    @BindView(R.id.ztlbg_color)
    View mZtlbgColor;
    @BindView(R.id.tv_requestCode)
    TextView mTvRequestCode;

    /**
     * Dialog shown by showLoading and hidden by hideLoading. It is created in b(Bundle) and
     * released in onDestroy.
     */
    private QMUITipDialog registerDialog;
    /**
     * Fetched in b(Bundle) from the user database session, and used only by showUser.
     */
    private UserDao userDao;
    /**
     * Both links stay null until showAgreement runs. A read-link tap before then starts
     * UserAgreementActivity with a null url extra.
     */
    private String agreementUrl;
    private String privacyUrl;
    @Override
    public int a(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_register;
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
 @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, then injects this
        // activity, which supplies mPresenter.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAgreement(AgreementEntity agreement) {
        Log.e("tag",  agreement.getOrgDealLink() + "\n"+ agreement.getPrivacylLink());
        agreementUrl = agreement.getOrgDealLink();
        privacyUrl = agreement.getPrivacylLink();
    }

    @Override
    public void showUser(User user) {
        // Deleting all rows before inserting leaves the local user table holding only this user.
        userDao.deleteAll();
        userDao.insert(user);
        // Starts the main screen and posts a message with what = 5002 through AppManager; this
        // activity is not finished here.
        launchActivity(new Intent(this, MainActivity.class));
        Message message = new Message();
        message.what = 5002;
        AppManager.post(message);
    }

    @Override
    public void showErrorTip(String error) {}

    @Override
    public void showMessage(@NonNull String s) {
        // A null message is rejected before the snackbar is shown.
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void showVerifyResult(String phoneNum, String password, String verifyNum) {
        // A successful code check goes straight to registration with the same phone, password and
        // code; the final "1" is passed as given.
        mPresenter.register(phoneNum, password, verifyNum, "1");
    }

    @Override
    public void b(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mZtlbgColor.setBackgroundColor(Color.WHITE);
        // The title bar's back callback closes the screen through killMyself.
        mTvSuperText.b("注册").b(ColorUtils.getColor(this, R.color.app_login_2b2b2b))
                .c(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        killMyself();
                    }
                });
        // The DAO is fetched here, before any presenter callback such as showUser can need it.
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
        registerDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("注册中")
                .create();
        // Requested up front so the two read links have URLs by the time they are tapped.
        mPresenter.getAgreement();
    }

    @Override
    public void showError(String message) {
        // Joining "" turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCountdownFinished() {
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showTip(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {

    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        registerDialog.show();
    }


    @Override
    public void hideLoading() {
        registerDialog.dismiss();
    }

    @OnClick({R.id.tv_register, R.id.tv_read_agreement, R.id.tv_requestCode, R.id.tv_read_aprivacy})
    public void onClick(View view) {
        // One intent is built per click, but only the two read cases use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_register:
                // Nothing is sent unless validateForm passes. The request goes through
                // loginWithCode with type "sms_register", passing phone, code, password and name
                // in that order.
                if (validateForm()) {
                    String phone = mEidtNumber.getText().toString().trim();
                    String password = mEidtPwd.getText().toString().trim();
                    String name = mEidtName.getText().toString().trim();
                    String verify = mEidtCode.getText().toString().trim();
                    mPresenter.loginWithCode(phone, verify, "sms_register", password, name);
                }
                break;
            case R.id.tv_read_agreement:
                intent.setClass(this, UserAgreementActivity.class);
                intent.putExtra("url", agreementUrl);
                intent.putExtra("name", "用户协议");
                launchActivity(intent);
                break;
            case R.id.tv_requestCode:
                // The countdown object is created on every tap. It starts only after the phone
                // passes validation and the code request has been sent.
                MyCountTimer myCountTimer = new MyCountTimer(mTvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
                if (validatePhone()) {
                    String phone = mEidtNumber.getText().toString().trim();
                    mPresenter.requestVerifyCode(phone,"sms_register");
                    myCountTimer.start();
                }
                break;
            case R.id.tv_read_aprivacy:
                intent.setClass(this, UserAgreementActivity.class);
                intent.putExtra("url", privacyUrl);
                intent.putExtra("name", "隐私政策");
                launchActivity(intent);
                break;
        }
    }
    /**
     * Returns true only for a non-empty trimmed number that StringUtils accepts. On failure it
     * sets an error on the number field.
     */
    public boolean validatePhone() {
        boolean valid = false;
        String phone = mEidtNumber.getText().toString().trim();
        // Emptiness is checked first, so the StringUtils check only sees a non-empty number.
        if (TextUtils.isEmpty(phone)) {
            mEidtNumber.setError("手机号不能为空！");
        } else if (!StringUtils.isMobileNumberOrEmpty(phone)) {
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Checks phone, name, password and code in that fixed order and reports only the first
     * problem. A form with an empty name and an empty code shows just the name error.
     */
    public boolean validateForm() {
        boolean valid = false;
        String name = mEidtName.getText().toString().trim();
        String password = mEidtPwd.getText().toString().trim();
        String verify = mEidtCode.getText().toString().trim();
        String phone = mEidtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mEidtNumber.setError("手机号不能为空！");
        } else if (!StringUtils.isMobileNumberOrEmpty(phone)) {
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
        } else if (TextUtils.isEmpty(name)) {
            mEidtName.setError("姓名不能为空");
            mEidtName.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            mEidtPwd.setError("密码不能为空");
            mEidtPwd.requestFocus();
        } else if (password.length() < 6) {
            mEidtPwd.setError("密码不能低于6位");
        } else if (TextUtils.isEmpty(verify)) {
            mEidtCode.setError("验证码不能为空");
            mEidtCode.requestFocus();
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if(registerDialog != null) { registerDialog.dismiss(); registerDialog = null; }
        super.onDestroy();
    }
}
