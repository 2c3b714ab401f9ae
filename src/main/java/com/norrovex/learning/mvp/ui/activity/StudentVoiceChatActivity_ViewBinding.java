/*
 * Binds StudentVoiceChatActivity's views for Butter Knife. The constructor finds each required
 * view in source, casts it and stores it in the activity's fields. Clicks on the return and send
 * views go to the activity's onClick through a debouncing listener. unbind reverses this, clearing
 * the fields and removing both listeners, and may be called only once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class StudentVoiceChatActivity_ViewBinding implements Unbinder {
    private StudentVoiceChatActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    private View viewReturnLive;
    private View viewSendMsg;

    @UiThread
    public StudentVoiceChatActivity_ViewBinding(final StudentVoiceChatActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description text names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_return_live, "field 'mTvReturnLive' and method 'onClick'");
        target.mTvReturnLive = Utils.castView(view, R.id.tv_return_live, "field 'mTvReturnLive'", TextView.class);
        viewReturnLive = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // reset, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerChatInfo = Utils.findRequiredViewAsType(source, R.id.recycler_chat_info, "field 'mRecyclerChatInfo'", RecyclerView.class);
        target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onClick'");
        target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
        viewSendMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLinearInputContent = Utils.findRequiredViewAsType(source, R.id.linear_input_content, "field 'mLinearInputContent'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        StudentVoiceChatActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReturnLive = null;
        target.mRecyclerChatInfo = null;
        target.mEditInputContent = null;
        target.mTvSendMsg = null;
        target.mLinearInputContent = null;

        // Listeners are removed so the views no longer hold a path back to the activity.
        viewReturnLive.setOnClickListener(null);
        viewReturnLive = null;
        viewSendMsg.setOnClickListener(null);
        viewSendMsg = null;

    }
}
