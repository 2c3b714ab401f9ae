/*
 * Assigns SearchActivity's two view fields from the inflated layout and clears them in unbind. A
 * second unbind throws because target is nulled by the first.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.norrovex.learning.mvp.ui.widget.SearchLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change fails here and not later with a null field.
        target.mSearchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'mSearchlayout'", SearchLayout.class);
        target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadDataLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchlayout = null;
        target.mLoadView = null;
    }
}
