/*
 * Connects a VoiceFragment's fields to views found under the source view, then clears them again
 * on unbind. The constructor looks up each required view by id and type and keeps the finish
 * button as viewBtnFinish. It routes that button's clicks to target.onClick through a debouncing
 * listener. unbind may run only once, because a second call finds target already null and throws.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class VoiceFragment_ViewBinding implements Unbinder {
    private VoiceFragment target;

    /**
     * Kept apart from target.btnFinish, because unbind nulls the fragment field but still needs
     * this same view to remove its listener.
     */
    private View viewBtnFinish;

    @UiThread
    public VoiceFragment_ViewBinding(final VoiceFragment target, View source) {
        this.target = target;

        View view;
        target.flyVoice = Utils.findRequiredViewAsType(source, R.id.fly_voice, "field 'flyVoice'", FrameLayout.class);
        target.singleClick = Utils.findRequiredViewAsType(source, R.id.singleClick, "field 'singleClick'", RadioButton.class);
        target.longClick = Utils.findRequiredViewAsType(source, R.id.longClick, "field 'longClick'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        // Fetched as a plain View first, so one reference serves the typed btnFinish field, the
        // listener and viewBtnFinish; a missing btn_finish fails here with a message naming both
        // the field and onClick.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", QMUIRoundButton.class);
        viewBtnFinish = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so target.onClick is not called
        // several times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above and throw
        // IllegalStateException.
        this.target = null;

        target.flyVoice = null;
        target.singleClick = null;
        target.longClick = null;
        target.rg = null;
        target.btnFinish = null;

        // The listener holds target, so removing it stops a click after unbind from reaching the
        // fragment.
        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
