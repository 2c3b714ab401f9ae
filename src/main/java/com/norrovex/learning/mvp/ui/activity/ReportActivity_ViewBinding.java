/*
 * Connects ReportActivity's three view fields to the inflated layout and sends clicks on both
 * buttons to its onClick. The two button views are kept so that unbind can detach their listeners
 * and clear every field again.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    /**
     * Kept only so unbind can remove this button's listener.
     */
    private View cancelView;

    private View reportView;

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type. A layout change that drops one of these ids therefore fails
        // at bind time.
        target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener ignores further clicks until the main looper has run again
        // after one is handled, so a fast double tap on a button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperTextView = null;
        target.mRadioGroup = null;
        target.etContent = null;

        // Removing the listeners stops the views from referring to target through the anonymous
        // listener classes.
        cancelView.setOnClickListener(null);
        cancelView = null;
        reportView.setOnClickListener(null);
        reportView = null;
    }
}
