/*
 * Binds VoiceUserFragment's rcvUserOnline and smartRefresh to views under the source view by id
 * and type, and clears both on unbind. It attaches no listeners, so unbind only nulls fields.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceUserFragment_ViewBinding implements Unbinder {
    private VoiceUserFragment target;

    @UiThread
    public VoiceUserFragment_ViewBinding(VoiceUserFragment target, View source) {
        this.target = target;

        // Either view being missing, or of another type, makes construction fail before target is
        // usable.
        target.rcvUserOnline = Utils.findRequiredViewAsType(source, R.id.rcv_user_online, "field 'rcvUserOnline'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind hit the check above and throw.
        this.target = null;

        target.rcvUserOnline = null;
        target.smartRefresh = null;
    }
}
