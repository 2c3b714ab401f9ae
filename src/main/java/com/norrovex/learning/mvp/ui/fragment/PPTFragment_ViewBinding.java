/*
 * Connects a PPTFragment's annotated fields to views in the inflated layout and routes taps on the
 * upload button to its onClick. unbind reverses this by clearing the fields and the listener, and
 * it may run only once.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class PPTFragment_ViewBinding implements Unbinder {
    private PPTFragment target;

    /**
     * Kept so that unbind can remove the upload button's click listener.
     */
    private View view2131297400;

    @UiThread
    public PPTFragment_ViewBinding(final PPTFragment target, View source) {
        this.target = target;

        View view;
        target.rcvPpt = Utils.findRequiredViewAsType(source, R.id.rcv_ppt, "field 'rcvPpt'", RecyclerView.class);
        target.tvPptEmpty = Utils.findRequiredViewAsType(source, R.id.tv_ppt_empty, "field 'tvPptEmpty'", TextView.class);
        // The required lookup fails when the id is absent, and its message names both the field
        // and the method that depend on the view.
        view = Utils.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'onClick'");
        target.tvUploadImg = Utils.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
        view2131297400 = view;
        // A debounced listener, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PPTFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvPpt = null;
        target.tvPptEmpty = null;
        target.tvUploadImg = null;

        // Removes the listener so the button no longer holds a path back to the fragment.
        view2131297400.setOnClickListener(null);
        view2131297400 = null;
    }
}
