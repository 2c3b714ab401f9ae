/*
 * Shows a centered, full-width dialog where the user picks a refund reason from a radio group,
 * enters a number and ticks an agreement box, then hands those choices back through a callback.
 * onCreateDialog binds the views with ButterKnife and then calls initViews, which reads the entity
 * given to setData to restore an earlier choice or default to the first button. Listeners on the
 * radio group and the checkbox keep reason, other, radioButtonId and agreed in step with the
 * screen. On confirm the code validates the input, copies those values and the trimmed number into
 * the same entity, and passes it to onSure; cancel only forwards to onCancel, and neither button
 * dismisses the dialog here.
 */
package com.norrovex.learning.mvp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.RefundDialogDataEntity;

import app.util.ToastUtils;

public class RefundWhyDialog extends DialogFragment {


    /**
     * Filled by RefundWhyDialog_ViewBinding when ButterKnife.bind runs in onCreateDialog, and set
     * back to null by its unbind.
     */
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rb_three)
    RadioButton mRbThree;
    @BindView(R.id.rb_four)
    RadioButton mRbFour;
    @BindView(R.id.rb_other)
    RadioButton mRbOther;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.edit_number)
    EditText mEditNumber;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;


    /**
     * Label text of the checked radio button, written only by the group listener; a checked id
     * outside the five buttons leaves it as it was.
     */
    private String reason;
    private boolean other;
    private boolean agreed;
    /**
     * Entity given to setData, or a fresh one for null; initViews reads it and confirm writes into
     * this same instance, so setData must run before the dialog is created or initViews fails on
     * null.
     */
    private RefundDialogDataEntity data;
    public RefundCallback callback;
    /**
     * View id of the checked button, stored in the entity so a later dialog can check the same
     * choice again.
     */
    @IdRes
    private int radioButtonId;


    public static RefundWhyDialog newInstance() {
        return new RefundWhyDialog();
    }

    private void initViews() {

        // Attached before either check call below, so restoring or defaulting the selection runs
        // this listener and fills reason, other and radioButtonId.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        reason = mRbOne.getText().toString();
                        radioButtonId = mRbOne.getId();
                        other = false;
                        break;
                    case R.id.rb_two:
                        reason = mRbTwo.getText().toString();
                        other = false;
                        radioButtonId = mRbTwo.getId();
                        break;
                    case R.id.rb_three:
                        reason = mRbThree.getText().toString();
                        other = false;
                        radioButtonId = mRbThree.getId();
                        break;
                    case R.id.rb_four:
                        reason = mRbFour.getText().toString();
                        other = false;
                        radioButtonId = mRbFour.getId();
                        break;
                    case R.id.rb_other:
                        other = true;
                        radioButtonId = mRbOther.getId();
                        reason = mRbOther.getText().toString();
                        break;
                    default:

                        break;
                }
            }
        });
        /**已同意协议则回填上次的数据*/
        if (data.isRead()) {
            mRadioGroup.check(data.getRadioButtonId());
            mCbAgreement.setChecked(data.isRead());
            // Set directly because the checkbox listener is only attached further down, so the
            // setChecked call above does not reach agreed.
            agreed = data.isRead();
            mEditNumber.setText(data.getRefundNumber());
        } else {
            //默认选中
            mRadioGroup.check(R.id.rb_one);
        }


        //highlight the last 8 characters of the agreement text
        String string = mCbAgreement.getText().toString();
        SpannableStringBuilder str = new SpannableStringBuilder(string);
        // Colors from length - 8 to the end, so the label needs at least 8 characters or setSpan
        // throws IndexOutOfBoundsException; a 20-character label gets indices 12 to 19 colored.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.app_theme)), string.length() - 8, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mCbAgreement.setText(str);

        mCbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                agreed = isCheck;

            }
        });
    }

    public void setCallback(RefundCallback callback) {
        this.callback = callback;
    }

    /**
     * 保存退款界面
     */
    public void setData(RefundDialogDataEntity data) {
        // Null is swapped for an empty entity so initViews and onClick can use data without null
        // checks.
        if (data == null) {
            this.data = new RefundDialogDataEntity();

        } else {
            this.data = data;
        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case R.id.tv_sure:
                // With no callback set, confirm does nothing at all, not even validation.
                if (callback != null) {
                    String number = mEditNumber.getText().toString().trim();

                    // Input that trims to empty, such as three spaces, or an unticked agreement
                    // shows a toast and returns before data is touched, so earlier saved values
                    // stay.
                    if (TextUtils.isEmpty(number) || !agreed) {
                        ToastUtils.showShort(getContext(), "请检查是否填写号码或者已同意退款协议");
                        return;
                    }
                    data.setRadioButtonId(radioButtonId);
                    data.setRead(agreed);
                    data.setRefundInstructions(reason);
                    data.setOther(other);
                    data.setRefundNumber(number);

                    callback.onSure(data);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_refund_item);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Window attributes are read and set after setContentView; the dialog is centered and
        // spans the full width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Content is set before binding because ButterKnife looks up the views inside the dialog,
        // and binding comes before initViews because initViews uses the bound fields.
        ButterKnife.bind(this, dialog);
        initViews();
        return dialog;
    }


    public interface RefundCallback {
        void onCancel();

        /**
         * Receives the same entity instance that setData supplied, already updated by the confirm
         * click.
         */
        void onSure(RefundDialogDataEntity data);
    }


}
