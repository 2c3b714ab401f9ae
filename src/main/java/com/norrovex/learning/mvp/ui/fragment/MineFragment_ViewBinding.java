/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by id in the source hierarchy. It writes most of them into
 * matching fields of the fragment. For twenty of them it installs a click listener that forwards
 * to the fragment's single onClick method and keeps the view in a field of this object. unbind
 * reverses both steps so that neither side keeps the other's views or listeners; it may run only
 * once.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind sets it to null,
     * which is how a second unbind call is detected and rejected.
     */
    private MineFragment target;

    /**
     * Each of the twenty fields from here down holds a view that received a click listener, so
     * unbind can remove that listener later; views bound without a listener get no field here.
     */
    private View ivImgHeadView;
    private View tvNickNameView;
    private View tvSettingInfoView;
    private View ivSettingView;
    private View btnLiveHomeIndexView;
    private View btnLiveBackgroundView;
    private View btnWcyksView;
    private View wdgmjlView;
    private View btnWgzdzbjView;
    private View btnWdscView;
    private View btnWdlyView;
    private View wdqbView;
    private View wdkqView;
    private View btnWdptView;
    private View btnMoneyTopUpView;
    private View tvTuichuView;
    private View helpAndFeedbackView;
    private View settingView;
    private View orderView;
    private View btnMyTestView;

    /**
     * Must run on the main thread with source being the fragment's inflated root. An absent id
     * makes Utils.findRequiredView throw, and a view of the wrong class makes castView throw, each
     * naming the field or method from the description string. A layout change therefore fails here
     * at bind time rather than later as a null or a bad cast.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each block below assigns it, then copies it into its own field
        // before the next lookup overwrites it.
        View view;
        // The description names both the field and the method, so a failure message points at
        // every binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.iv_img_head, "field 'ivImgHead' and method 'onClick'");
        // castView returns the same view typed as ImageView. The untyped reference is kept
        // separately below because unbind only needs setOnClickListener, which every View has.
        target.ivImgHead = Utils.castView(view, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
        ivImgHeadView = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners and re-enables it through a post to the main thread. Rapid repeated taps on
        // this or any other debounced view therefore reach onClick only once until that post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same target.onClick, so that method must tell
                // views apart by the passed view, for example by v.getId(). The listener captures
                // target, which is why unbind removes it.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName' and method 'onClick'");
        target.tvNickName = Utils.castView(view, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        tvNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_info, "field 'tvSettingInfo' and method 'onClick'");
        target.tvSettingInfo = Utils.castView(view, R.id.tv_setting_info, "field 'tvSettingInfo'", TextView.class);
        tvSettingInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.relative_setting is bound to the field ivSetting and cast to AutoRelativeLayout, so
        // that field's declared type must accept an AutoRelativeLayout.
        view = Utils.findRequiredView(source, R.id.relative_setting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = Utils.castView(view, R.id.relative_setting, "field 'ivSetting'", AutoRelativeLayout.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live_home_index, "field 'btnLiveHomeIndex' and method 'onClick'");
        target.btnLiveHomeIndex = Utils.castView(view, R.id.btn_live_home_index, "field 'btnLiveHomeIndex'", SuperTextView.class);
        btnLiveHomeIndexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live_background, "field 'btnLiveBackground' and method 'onClick'");
        target.btnLiveBackground = Utils.castView(view, R.id.btn_live_background, "field 'btnLiveBackground'", SuperTextView.class);
        btnLiveBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wcyks, "field 'btnWcyks' and method 'onClick'");
        target.btnWcyks = Utils.castView(view, R.id.btn_wcyks, "field 'btnWcyks'", SuperTextView.class);
        btnWcyksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wdgmjl, "field 'wdgmjl' and method 'onClick'");
        target.wdgmjl = Utils.castView(view, R.id.wdgmjl, "field 'wdgmjl'", SuperTextView.class);
        wdgmjlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wgzdzbj, "field 'btnWgzdzbj' and method 'onClick'");
        target.btnWgzdzbj = Utils.castView(view, R.id.btn_wgzdzbj, "field 'btnWgzdzbj'", SuperTextView.class);
        btnWgzdzbjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wdsc, "field 'btnWdsc' and method 'onClick'");
        target.btnWdsc = Utils.castView(view, R.id.btn_wdsc, "field 'btnWdsc'", SuperTextView.class);
        btnWdscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wdly, "field 'btnWdly' and method 'onClick'");
        target.btnWdly = Utils.castView(view, R.id.btn_wdly, "field 'btnWdly'", SuperTextView.class);
        btnWdlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wdqb, "field 'wdqb' and method 'onClick'");
        target.wdqb = Utils.castView(view, R.id.wdqb, "field 'wdqb'", SuperTextView.class);
        wdqbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wdkq, "field 'wdkq' and method 'onClick'");
        target.wdkq = Utils.castView(view, R.id.wdkq, "field 'wdkq'", SuperTextView.class);
        wdkqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views and swipeRefresh below are stored in the fragment but get no listener,
        // so they need no field here, and unbind only nulls them on the fragment. statusBarColor
        // and cuttingLine stay plain View; the others are typed by findRequiredViewAsType.
        target.statusBarColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'statusBarColor'");
        target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
        target.cuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'cuttingLine'");
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_wdpt, "field 'btnWdpt' and method 'onClick'");
        target.btnWdpt = Utils.castView(view, R.id.btn_wdpt, "field 'btnWdpt'", SuperTextView.class);
        btnWdptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_money_topUp, "field 'btnMoneyTopUp' and method 'onClick'");
        target.btnMoneyTopUp = Utils.castView(view, R.id.btn_money_topUp, "field 'btnMoneyTopUp'", SuperTextView.class);
        btnMoneyTopUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onClick'");
        target.tvTuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", TextView.class);
        tvTuichuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // From here on the four views are only click targets. The fragment has no field for them,
        // so the fields of this object are the only references kept, and the description mentions
        // just the method.
        view = Utils.findRequiredView(source, R.id.help_and_feedback, "method 'onClick'");
        helpAndFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order, "method 'onClick'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_test, "method 'onClick'");
        btnMyTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target null and throws IllegalStateException rather than returning
        // quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-field work, so the binding counts as used even if a later step
        // throws.
        this.target = null;

        // Nulling these lets the fragment instance outlive its view hierarchy, as fragments do
        // after their view is destroyed, without holding the old views.
        target.ivImgHead = null;
        target.tvNickName = null;
        target.tvSettingInfo = null;
        target.ivSetting = null;
        target.btnLiveHomeIndex = null;
        target.btnLiveBackground = null;
        target.btnWcyks = null;
        target.wdgmjl = null;
        target.btnWgzdzbj = null;
        target.btnWdsc = null;
        target.btnWdly = null;
        target.wdqb = null;
        target.wdkq = null;
        target.statusBarColor = null;
        target.tvSuperText = null;
        target.cuttingLine = null;
        target.topbar = null;
        target.btnWdpt = null;
        target.btnMoneyTopUp = null;
        target.tvTuichu = null;
        target.swipeRefresh = null;

        // Each listener captured the fragment, so removing it stops a view still referenced
        // elsewhere from keeping the fragment reachable. The field is then nulled so this object
        // drops the view too. It must be read before it is nulled, which is why each pair runs in
        // this order.
        ivImgHeadView.setOnClickListener(null);
        ivImgHeadView = null;
        tvNickNameView.setOnClickListener(null);
        tvNickNameView = null;
        tvSettingInfoView.setOnClickListener(null);
        tvSettingInfoView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        btnLiveHomeIndexView.setOnClickListener(null);
        btnLiveHomeIndexView = null;
        btnLiveBackgroundView.setOnClickListener(null);
        btnLiveBackgroundView = null;
        btnWcyksView.setOnClickListener(null);
        btnWcyksView = null;
        wdgmjlView.setOnClickListener(null);
        wdgmjlView = null;
        btnWgzdzbjView.setOnClickListener(null);
        btnWgzdzbjView = null;
        btnWdscView.setOnClickListener(null);
        btnWdscView = null;
        btnWdlyView.setOnClickListener(null);
        btnWdlyView = null;
        wdqbView.setOnClickListener(null);
        wdqbView = null;
        wdkqView.setOnClickListener(null);
        wdkqView = null;
        btnWdptView.setOnClickListener(null);
        btnWdptView = null;
        btnMoneyTopUpView.setOnClickListener(null);
        btnMoneyTopUpView = null;
        tvTuichuView.setOnClickListener(null);
        tvTuichuView = null;
        helpAndFeedbackView.setOnClickListener(null);
        helpAndFeedbackView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        btnMyTestView.setOnClickListener(null);
        btnMyTestView = null;
    }
}
