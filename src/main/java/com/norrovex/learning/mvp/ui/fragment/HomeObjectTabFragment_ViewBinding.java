/*
 * Copies the RecyclerView and SmartRefreshLayout from the inflated view into the fragment's
 * fields, and sets both to null on unbind. A missing or wrongly typed view makes the constructor
 * throw. A second unbind throws IllegalStateException, because target is cleared before the
 * fields.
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

public class HomeObjectTabFragment_ViewBinding implements Unbinder {
    private HomeObjectTabFragment target;

    @UiThread
    public HomeObjectTabFragment_ViewBinding(HomeObjectTabFragment target, View source) {
        this.target = target;

        target.rlvHomeObject = Utils.findRequiredViewAsType(source, R.id.rlv_home_object, "field 'rlvHomeObject'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeObjectTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvHomeObject = null;
        target.smartRefresh = null;
    }
}
