/*
 * Shows a report form where the user picks a reason from a radio group and types details. The
 * report button checks the text and submits it, and the cancel button or the title bar's callback
 * closes the screen. View fields are filled by ReportActivity_ViewBinding, and the other injected
 * fields come from the component built in a(AppComponent). A saved report ends in showReportSaved,
 * which confirms with a toast and finishes; errors are shown with showErrorToast.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.ReportComponentImpl;
import com.norrovex.learning.di.module.ReportModule;
import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.presenter.ReportPresenter;
import app.util.ToastUtils;

public class ReportActivity extends BaseActivity<ReportPresenter> implements CountContract.View2{
    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.edit_content)
    EditText etContent;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the component from a module holding this view plus the app-wide component, then
        // injects this activity's fields. Anything reached through injected fields, such as the
        // submit call in onClick, depends on this having run.
        ReportComponentImpl
                .builder()
                .reportModule(new ReportModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Sets the title text and colour, and registers a callback whose a() closes the page
        // through exitPage.
        mSuperTextView
                .b("举报")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .a(new SuperTextView.h()  {
                    @Override
                    public void a() {
                        exitPage();
                    }
                });

        // 获取选中的RadioButton的id
        final int radioButtonId = mRadioGroup.getCheckedRadioButtonId();
    }

    @Override
    public void showErrorToast(String message) {
        ToastUtils.showLong(this,message);
    }

    /**
     * Runs once the report is saved: it confirms with a long toast and closes the screen, so the
     * user can't submit the same form twice.
     */
    @Override
    public void showReportSaved() {
        ToastUtils.showLong(this,"已成功举报");
        finish();
    }

    @Override
    public void d() {

    }

    public void exitPage(){
        finish();
    }

    @Override
    public void e_() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_report://确认 举报
                // Trimming makes whitespace-only input count as empty. For example, "   " becomes
                // "", so the user is prompted for a reason and nothing is submitted.
                String content = etContent.getText().toString().trim();
                if ("".equals(content)){
                    ToastUtils.showShort(this,"请填写举报的具体原因");
                    return;
                }
                // The label text of the checked radio button is sent as the report type, together
                // with the trimmed content. The first three arguments are passed as empty strings.
                int radioButtonId = mRadioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) mRadioGroup
                        .findViewById(radioButtonId);
                String  report_text = radioButton.getText().toString();
                b.submitReport("","","",content,report_text);
                break;
        }
    }

}
