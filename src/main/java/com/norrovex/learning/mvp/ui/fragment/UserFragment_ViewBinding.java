/*
 * Connects UserFragment to its list view: the constructor finds rcv_user_online in the inflated
 * view and assigns it, and unbind nulls it again.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class UserFragment_ViewBinding implements Unbinder {
    private UserFragment target;

    @UiThread
    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;

        target.rcvUserOnline = Utils.findRequiredViewAsType(source, R.id.rcv_user_online, "field 'rcvUserOnline'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvUserOnline = null;
    }
}
