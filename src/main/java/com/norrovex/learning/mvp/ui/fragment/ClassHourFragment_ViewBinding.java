/*
 * Looks up the grid, the refresh layout and the empty-state image by id in the inflated view and
 * assigns them to the ClassHourFragment's fields. unbind sets those fields back to null. Each
 * lookup throws if a view is missing or has another type, and a second unbind throws
 * IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassHourFragment_ViewBinding implements Unbinder {
    private ClassHourFragment target;

    @UiThread
    public ClassHourFragment_ViewBinding(ClassHourFragment target, View source) {
        this.target = target;

        // No click listeners are bound here, so unbind only has fields to clear.
        target.rlvTeacher = Utils.findRequiredViewAsType(source, R.id.rlv_teacher, "field 'rlvTeacher'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassHourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvTeacher = null;
        target.smartRefresh = null;
        target.ivEmpty = null;
    }
}
