/*
 * Binds the personal home page's header, tabs, pager, follow button and loading layout to fields
 * of a PersonalHomePageActivity, and routes the follow button's clicks to its onClick. The
 * constructor resolves each view by id under source. unbind nulls the fields, removes the click
 * listener and forgets the target; it may run only once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
    private PersonalHomePageActivity target;

    /**
     * Kept so unbind can still reach the button to remove its listener after target.btnAttention
     * is nulled.
     */
    private View btnAttentionView;

    @UiThread
    public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
        this.target = target;

        View view;
        target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
        target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
        target.tvHomeIndexName = Utils.findRequiredViewAsType(source, R.id.tv_home_index_name, "field 'tvHomeIndexName'", TextView.class);
        target.tvAttentionNumber = Utils.findRequiredViewAsType(source, R.id.tv_attention_number, "field 'tvAttentionNumber'", TextView.class);
        target.homeTabs = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'homeTabs'", QMUITabSegment.class);
        target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
        // Looked up once and reused for both the field and the listener; the description names
        // both, so a missing id reports each binding that depends on it.
        view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onClick'");
        target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", SuperButton.class);
        btnAttentionView = view;
        // The debouncing listener ignores repeated taps that arrive before the main thread
        // re-enables it, so a rapid double tap yields one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSuperText = null;
        target.ivImgHead = null;
        target.tvHomeIndexName = null;
        target.tvAttentionNumber = null;
        target.homeTabs = null;
        target.homeVp = null;
        target.btnAttention = null;
        target.loadDataLayout = null;

        // The anonymous listener holds the final target, so clearing it stops the button from
        // keeping the activity reachable.
        btnAttentionView.setOnClickListener(null);
        btnAttentionView = null;
    }
}
