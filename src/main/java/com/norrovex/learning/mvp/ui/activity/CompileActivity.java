/*
 * Runs an editing screen made of tappable rows, each of which opens a text-input dialog and, on
 * confirm, writes the entered text back onto that same row. The header is set up in b(Bundle),
 * injection is wired in a(AppComponent), and taps reach onClick through the bound listeners. There
 * each row id picks a dialog title, hint and input type before showEditDialog builds and shows the
 * dialog. Edited values stay in the row views only; nothing in this class reads them back out.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerCompileComponent;
import com.norrovex.learning.di.module.CompileModule;
import com.norrovex.learning.mvp.contract.BlankContract;
import com.norrovex.learning.mvp.presenter.CompilePresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * b() and e_() have empty bodies here, so calls to them change nothing on this screen.
 */
public class CompileActivity extends BaseActivity<CompilePresenter> implements BlankContract.BlankView {

    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.supetv_class_hour_title)
    SuperTextView supetvClassHourTitle;
    @BindView(R.id.supetv_set_price)
    SuperTextView supetvSetPrice;
    @BindView(R.id.supetv_teacher_name)
    SuperTextView supetvTeacherName;
    @BindView(R.id.supetv_teacher_introduce)
    SuperTextView supetvTeacherIntroduce;
    @BindView(R.id.supetv_classes_introduce)
    SuperTextView supetvClassesIntroduce;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Returns the layout holding every id the binding class looks up; a layout missing any of
     * those ids makes binding fail.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_compile;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerCompileComponent
                .builder()
                .initialize(appComponent)
                .compileModule(new CompileModule(this))
                .build()
                .inject(this);
    }

    /**
     * Null is rejected by checkNotNull before any snackbar is attempted.
     */
    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        tvSuperText.b("课时详情编辑界面").b(Color.WHITE);
        // The callback passed here only calls closeActivity, which finishes this activity.
        tvSuperText.d(R.mipmap.ic_arrow_back_white_24dp)
                .a(new SuperTextView.f() {
                    @Override
                    public void a(ImageView imageView) {
                        CompileActivity.this.closeActivity();
                    }
                });
    }

    public void closeActivity() {
        this.finish();
    }

    @Override
    public void e_() {
    }

    @OnClick({R.id.supetv_class_hour_title, R.id.supetv_set_price, R.id.supetv_teacher_name, R.id.supetv_teacher_introduce, R.id.supetv_classes_introduce, R.id.tv_confirm})
    public void onClick(View view) {
        // A new builder is made on every tap, so no title, hint or typed text carries over from an
        // earlier dialog. The classes-introduce row and the confirm button open no dialog, because
        // their ids have an empty case or no case at all.
        QMUIDialog.EditTextDialogBuilder dialogBuilder = new QMUIDialog.EditTextDialogBuilder(this);
        switch (view.getId()) {
            case R.id.supetv_class_hour_title: {
                // The cast holds because every id that reaches these cases is bound to a
                // SuperTextView field.
                showEditDialog((SuperTextView) view, dialogBuilder, "课时标题设置", "请输入标题", InputType.TYPE_CLASS_TEXT);
                break;
            }
            case R.id.supetv_set_price: {
                // Price input uses the phone input class instead of plain text, which brings up a
                // dial-pad style keyboard.
                showEditDialog((SuperTextView) view, dialogBuilder, "价格设置", "请输入价格", InputType.TYPE_CLASS_PHONE);
                break;
            }
            case R.id.supetv_teacher_name: {
                showEditDialog((SuperTextView) view, dialogBuilder, "填写主讲人", "请输入主讲人姓名", InputType.TYPE_CLASS_TEXT);
                break;
            }
            case R.id.supetv_teacher_introduce: {
                showEditDialog((SuperTextView) view, dialogBuilder, "主讲人介绍", "请主讲人介绍信息", InputType.TYPE_CLASS_TEXT);
                break;
            }
            case R.id.supetv_classes_introduce: {
                break;
            }
        }
    }

    /**
     * The confirm action reads the typed text through the same builder instance that made the
     * dialog. Both parameters are final so the two anonymous listeners can capture them.
     */
    private void showEditDialog(final SuperTextView superTextView, final QMUIDialog.EditTextDialogBuilder dialogBuilder, String title, String placeholder, int inputType) {
        dialogBuilder.b(title)
                .a(placeholder)
                .a(inputType)
                .a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = dialogBuilder.c().getText();
                        // Null or empty input leaves the row's current value unchanged; for
                        // example, confirming a blank price dialog keeps the old price. The dialog
                        // is dismissed either way.
                        if (text != null && text.length() > 0) {
                            superTextView.c(text);
                        }
                        dialog.dismiss();
                    }
                })
                .e();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
