/*
 * Binds OneToOneTeacherActivity's views by id into its fields and routes clicks on the back,
 * live-start, mute and overlay views to its single onClick method, which switches on the view id.
 * The constructor does all lookups at once; unbind clears the fields and listeners and may be
 * called only once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.lake.librestreaming.ws.StreamLiveCameraView;

public class OneToOneTeacherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OneToOneTeacherActivity target;
    /**
     * Each view carrying a click listener is kept so unbind can remove that listener.
     */
    private View backView;
    private View liveStartView;
    private View contrabandView;
    private View relativeUiView;

    @UiThread
    public OneToOneTeacherActivity_ViewBinding(final OneToOneTeacherActivity target, View source) {
        this.target = target;
        target.streamPublish = Utils.findRequiredViewAsType(source, R.id.stream_publish, "field 'streamPublish'", StreamLiveCameraView.class);
        target.recyclerMorePlay = Utils.findRequiredViewAsType(source, R.id.recycler_morePlay, "field 'recyclerMorePlay'", RecyclerView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        View view;
        // Views that are both a field and a click target are found once as View, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Butter Knife's debouncing listener drops clicks that follow too quickly after the
        // previous one, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_live_start, "field 'ivLiveStart' and method 'onClick'");
        target.ivLiveStart = Utils.castView(view, R.id.iv_live_start, "field 'ivLiveStart'", ImageView.class);
        liveStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivConversions = Utils.findRequiredViewAsType(source, R.id.iv_conversions, "field 'ivConversions'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_contraband, "field 'ivContraband' and method 'onClick'");
        target.ivContraband = Utils.castView(view, R.id.iv_contraband, "field 'ivContraband'", ImageView.class);
        contrabandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivFlashlight = Utils.findRequiredViewAsType(source, R.id.iv_flashlight, "field 'ivFlashlight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.relative_ui, "field 'relativeUi' and method 'onClick'");
        target.relativeUi = Utils.castView(view, R.id.relative_ui, "field 'relativeUi'", RelativeLayout.class);
        relativeUiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OneToOneTeacherActivity target = this.target;
        // A second call throws IllegalStateException because target was set to null the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.streamPublish = null;
        target.recyclerMorePlay = null;
        target.tabs = null;
        target.vp = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivLiveStart = null;
        target.ivConversions = null;
        target.ivContraband = null;
        target.ivFlashlight = null;
        target.relativeUi = null;
        // Listeners are removed so the views no longer hold the anonymous classes that call back
        // into target.
        backView.setOnClickListener(null);
        backView = null;
        liveStartView.setOnClickListener(null);
        liveStartView = null;
        contrabandView.setOnClickListener(null);
        contrabandView = null;
        relativeUiView.setOnClickListener(null);
        relativeUiView = null;
    }
}
