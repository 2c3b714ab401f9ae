/*
 * Binds the comments fragment's five view fields from the inflated layout and forwards debounced
 * taps on the send button to onClick. unbind clears all five fields and the listener, and throws
 * if it is called a second time.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class PointPlayerCommentsFragment_ViewBinding implements Unbinder {
    private PointPlayerCommentsFragment target;

    /**
     * Held only so that unbind can detach the send button's listener.
     */
    private View view2131297353;

    @UiThread
    public PointPlayerCommentsFragment_ViewBinding(final PointPlayerCommentsFragment target, View source) {
        this.target = target;

        View view;
        target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
        target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
        // Looked up as a plain view first because it serves both the field and the click binding;
        // castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onClick'");
        target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
        view2131297353 = view;
        // Debouncing drops a second tap that arrives before the first has been handled, so one
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Both ids must exist in the layout, since a missing view makes the required lookup fail.
        target.mLinearInputContent = Utils.findRequiredViewAsType(source, R.id.linear_input_content, "field 'mLinearInputContent'", LinearLayout.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointPlayerCommentsFragment target = this.target;
        // Because target is cleared on the first call, a repeat call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvComments = null;
        target.mEditInputContent = null;
        target.mTvSendMsg = null;
        target.mLinearInputContent = null;
        target.mSwipeRefresh = null;

        // Removes the listener so the send button stops referencing the fragment.
        view2131297353.setOnClickListener(null);
        view2131297353 = null;
    }
}
