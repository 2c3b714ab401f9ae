/*
 * Assigns the fragment's four view fields from the inflated layout by id, and routes taps on
 * btn_fqly to target.onClick. unbind undoes both steps. Each required lookup throws if the id is
 * missing or the view has a different type.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleDetailsMessageFragment_ViewBinding implements Unbinder {
    private CircleDetailsMessageFragment target;

    private View btnFqlyView;

    @UiThread
    public CircleDetailsMessageFragment_ViewBinding(final CircleDetailsMessageFragment target, View source) {
        this.target = target;

        View view;
        target.rlvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.rlv_leave_message, "field 'rlvLeaveMessage'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        // The button view is kept in btnFqlyView so that unbind can remove its click listener
        // after the target is gone.
        view = Utils.findRequiredView(source, R.id.btn_fqly, "field 'btnFqly' and method 'onClick'");
        target.btnFqly = Utils.castView(view, R.id.btn_fqly, "field 'btnFqly'", QMUIRoundButton.class);
        btnFqlyView = view;
        // DebouncingOnClickListener filters rapid repeated taps before target.onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleDetailsMessageFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvLeaveMessage = null;
        target.smartrefresh = null;
        target.ivContent = null;
        target.btnFqly = null;

        // Clears the listener, so a late tap cannot reach a fragment whose bindings are gone.
        btnFqlyView.setOnClickListener(null);
        btnFqlyView = null;
    }
}
