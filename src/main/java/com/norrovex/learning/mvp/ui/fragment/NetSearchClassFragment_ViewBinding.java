/*
 * Binds the four @BindView fields of NetSearchClassFragment to views of its layout and clears them
 * again. The constructor throws if an id is missing or a view has the wrong type. unbind may run
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class NetSearchClassFragment_ViewBinding implements Unbinder {
    private NetSearchClassFragment target;

    @UiThread
    public NetSearchClassFragment_ViewBinding(NetSearchClassFragment target, View source) {
        this.target = target;

        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", QMUITabSegment.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mIndicator = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetSearchClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding is marked used before the fields are released.
        this.target = null;

        target.mTabs = null;
        target.mTab = null;
        target.mIndicator = null;
        target.mVp = null;
    }
}
