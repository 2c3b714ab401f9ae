/*
 * Lets the user edit the nickname of the first user stored in the local database. b(Bundle) builds
 * the title bar, the loading dialog and the cached currentUser, so it must run before any other
 * callback. The title bar's right action checks the input and the network, then hands the user id
 * and the new name to uploadNickName on field b. When a User comes back through showUser, only its
 * nickname is copied into the cached row, saved with userDao, and the screen closes.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.DaggerNickNameUploadComponent;
import com.norrovex.learning.di.module.NickNameUploadModule;
import com.norrovex.learning.mvp.contract.UserEditContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.NickNameUploadPresenter;
import com.norrovex.learning.mvp.ui.widget.EditTextWithDel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 上传修改的昵称
 */
public class NickNameUploadActivity extends BaseActivity<NickNameUploadPresenter> implements UserEditContract.View2 {

    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.eidt_nickName)
    EditText eidtNickName;
    @BindView(R.id.eidt_del_nickName)
    EditTextWithDel eidtDelNickName;
    @BindView(R.id.btn_save_nickName)
    QMUIRoundButton btnSaveNickName;

    /**
     * Weak handle on this activity, used for the colour lookup and the network check.
     */
    private WeakReference<Context> contextRef;
    private QMUITipDialog loadingDialog;
    private UserDao userDao;
    /**
     * The first row of the user table, loaded in b(Bundle); it gives the id for the upload and
     * takes the new nickname in showUser.
     */
    private User currentUser;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_nick_name_upload;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity.
        DaggerNickNameUploadComponent
                .builder()
                .initialize(appComponent)
                .nickNameUploadModule(new NickNameUploadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        // A null message throws NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void e_() {
        // loadingDialog is created in b(Bundle), so e_ and b work only after that method has run.
        loadingDialog.show();
    }

    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        contextRef = new WeakReference<Context>(this);
        // Title "编辑昵称" in the app colour, a left action that closes the screen, and a right action
        // "确定" that starts the upload.
        tvSuperText.b("编辑昵称").b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        finishActivity();
                    }
                }).c("确定").a(new SuperTextView.l() {
            @Override
            public void a() {
                //上传名字
                String nickNameStr = eidtDelNickName.getText().toString();
                // An empty field shows a toast and sends nothing.
                if (nickNameStr == null || "".equals(nickNameStr)) {
                    Toast.makeText(NickNameUploadActivity.this, "名称不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // When offline, a "请检查网络" toast is shown and no request is made.
                    if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                        if (!TextUtils.isEmpty(nickNameStr)) {
                            // currentUser must already be loaded, because its id goes with the
                            // name.
                            NickNameUploadActivity.this.b.uploadNickName(currentUser.getId(), nickNameStr);
                        }
                    } else {
                        Toast.makeText(NickNameUploadActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Loading tip "修改中...", shown by e_ and dismissed by b.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("修改中...")
                .create();
        // Takes the first stored user; an empty table makes get(0) throw
        // IndexOutOfBoundsException.
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
        List<User> users = userDao.loadAll();
        currentUser = users.get(0);
    }

    @Override
    public void showUser(User user) {
        // Only the nickname is copied from the returned user, so the other columns of the stored
        // row stay as they were.
        currentUser.setNickName(user.getNickName());
        userDao.update(currentUser);
        finishActivity();
    }

    @Override
    public void showEditResult(String result) {
    }

    /**
     * Shared by the title-bar back action and the successful-save path.
     */
    public void finishActivity(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
