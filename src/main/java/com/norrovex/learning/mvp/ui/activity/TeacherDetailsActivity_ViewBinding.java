/*
 * Binds TeacherDetailsActivity's five view fields for Butter Knife. The constructor looks each id
 * up in source and stores the typed view in the activity, setting no click listeners. unbind
 * clears those fields and can run only once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    private TeacherDetailsActivity activity;

    @UiThread
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // text names the field in that error.
        activity.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
        activity.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recyclerView'", RecyclerView.class);
        activity.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        activity.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherDetailsActivity activity = this.activity;
        // A second unbind finds activity null and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails at the check above.
        this.activity = null;

        activity.topbar = null;
        activity.mSuperTextView = null;
        activity.recyclerView = null;
        activity.mSwipeRefresh = null;
        activity.loadView = null;
    }
}
