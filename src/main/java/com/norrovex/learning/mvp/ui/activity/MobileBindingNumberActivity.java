/*
 * Binds a phone number to the stored user in two steps driven by the presenter. Tapping the
 * request-code text validates the number, asks the presenter to send an SMS code and starts a
 * countdown on that text; tapping the bind button validates again and submits the number with the
 * code. The presenter answers through the View2 callbacks: showResult triggers the bind call with
 * the user's id, and showUser replaces the stored user and opens MainActivity. b must run first,
 * since it creates the loading dialog and loads the user and userDao that those callbacks use.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.norrovex.learning.di.component.DaggerMobileBindingNumberComponent;
import com.norrovex.learning.di.module.MobileBindingNumberModule;
import com.norrovex.learning.mvp.contract.ChangePasswordContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.MobileBindingNumberPresenter;
import com.norrovex.learning.mvp.ui.widget.MyCountTimer;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 绑定手机号
 */

public class MobileBindingNumberActivity extends BaseActivity<MobileBindingNumberPresenter> implements ChangePasswordContract.View2 {
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.edit_photo_number)
    EditText editPhotoNumber;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_requestCode)
    TextView tvRequestCode;
    @BindView(R.id.btn_binding)
    QMUIRoundButton btnBinding;
    private QMUITipDialog loadingDialog;
    private UserDao userDao;
    private User user;
    private MyCountTimer countTimer;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_mobile_binding_number;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, then injects this
        // activity.
        DaggerMobileBindingNumberComponent.builder().appComponent(appComponent).mobileBindingNumberModule(new MobileBindingNumberModule(this)).build().inject(this);
    }

    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showUser(User user) {
        // Clearing before inserting leaves the table with exactly one row, which MainActivity
        // reads with loadAll().get(0). The insert happens before MainActivity starts, so it sees
        // the new user.
        userDao.deleteAll();
        userDao.insert(user);
        startIntent(new Intent(this, MainActivity.class));
        Message message = new Message();
        message.what = 5002;
        AppManager.post(message);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showResult(String photoNumber, String Code) {
        // Receives the number and code from the submit step. The user's id is turned into a String
        // by concatenation.
        mPresenter.bindMobileNumber(user.getId() + "", photoNumber, Code);
    }

    @Override
    public void hideLoading() {
        // loadingDialog is created in b, so showLoading and hideLoading work only after b has run.
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        tvSuperText.b("绑定")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closeActivity();
                    }
                });
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("绑定中...")
                .create();

        // A local userDao reads the first stored user, and the field userDao is fetched separately
        // for showUser. get(0) throws if the table is empty.
        UserDbManager manager = UserDbManager.getInstance();
        UserDao userDao = manager.getDaoSession().getUserDao();
        user = userDao.loadAll().get(0);
        this.userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
    }

    @Override
    public void showError(String msg) {
        // Concatenating with "" shows a null msg as the text "null" instead of failing.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Returns false and sets an error on the field for an empty or malformed number. Trimming
     * first means "  " counts as empty, and only the malformed case moves focus to the field.
     */
    public boolean validatePhoneInput() {
        boolean valid = true;
        String phoneInput = editPhotoNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneInput)) {
            editPhotoNumber.setError("手机号不能为空！");
            valid = false;
        } else if (!StringUtils.isMobileNumberOrEmpty(phoneInput)) {
            editPhotoNumber.setError("号码不对请检查！");
            editPhotoNumber.requestFocus();
            valid = false;
        }
        return valid;
    }

    @OnClick({R.id.tv_requestCode, R.id.btn_binding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_binding:
                if (validatePhoneInput()) {
                    String photoNumber = editPhotoNumber.getText().toString().trim();
                    String code = editCode.getText().toString().trim();
                    // The trimmed code is passed twice, and "sms_bind_mobile" is the same type
                    // string used when the code was requested.
                    mPresenter.submitVerificationCode(photoNumber, code, "sms_bind_mobile", code);
                }
                break;
            case R.id.tv_requestCode:
                // A new timer is built on every tap, but it starts only for a valid number, right
                // after the request is sent. onDestroy cancels the most recent timer.
                countTimer = new MyCountTimer(tvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
                if (validatePhoneInput()) {
                    String phone = editPhotoNumber.getText().toString().trim();
                    mPresenter.sendVerificationCode(phone, "sms_bind_mobile");
                    countTimer.start();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countTimer stays null until the request-code text is tapped, hence the check.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


}
