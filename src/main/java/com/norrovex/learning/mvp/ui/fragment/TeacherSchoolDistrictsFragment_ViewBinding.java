/*
 * Connects TeacherSchoolDistrictsFragment to its inflated layout: the constructor looks up eleven
 * views by id, assigns them to the fragment's fields, and sends clicks on the operation,
 * generalize and PPT views to the fragment's onClick. The three clickable views are also kept
 * here, so unbind can detach their listeners after it has cleared the fragment's fields. Calling
 * unbind a second time throws.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.youth.banner.Banner;

public class TeacherSchoolDistrictsFragment_ViewBinding implements Unbinder {
    private TeacherSchoolDistrictsFragment target;

    private View tvOperationView;
    private View tvGeneralizeView;
    private View tvPptView;

    @UiThread
    public TeacherSchoolDistrictsFragment_ViewBinding(final TeacherSchoolDistrictsFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
        target.vpTeacher = Utils.findRequiredViewAsType(source, R.id.vp_teacher, "field 'vpTeacher'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onClick'");
        target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        tvOperationView = view;
        // Debouncing ignores a click that arrives right after the previous one, so a quick double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
        target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
        tvGeneralizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ppt, "field 'tvPpt' and method 'onClick'");
        target.tvPpt = Utils.castView(view, R.id.tv_ppt, "field 'tvPpt'", TextView.class);
        tvPptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rootPptView = Utils.findRequiredViewAsType(source, R.id.root_ppt_view, "field 'rootPptView'", RelativeLayout.class);
        target.ivHomeIndex = Utils.findRequiredViewAsType(source, R.id.iv_homeIndex, "field 'ivHomeIndex'", ImageView.class);
        target.pptVp = Utils.findRequiredViewAsType(source, R.id.ppt_vp, "field 'pptVp'", Banner.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        // Bound as a plain View, because the fragment only changes its visibility.
        target.roundPoint = Utils.findRequiredView(source, R.id.round_point, "field 'roundPoint'");
    }

    @CallSuper
    @Override
    public void unbind() {
        TeacherSchoolDistrictsFragment target = this.target;

        // target doubles as the bound flag; clearing it first makes every later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabs = null;
        target.vpTeacher = null;
        target.tvOperation = null;
        target.tvGeneralize = null;
        target.tvPpt = null;
        target.tvTitle = null;
        target.rootPptView = null;
        target.ivHomeIndex = null;
        target.pptVp = null;
        target.rootView = null;
        target.roundPoint = null;

        // The stored views let the listeners be removed even though the fragment's own references
        // are already null.
        tvOperationView.setOnClickListener(null);
        tvOperationView = null;
        tvGeneralizeView.setOnClickListener(null);
        tvGeneralizeView = null;
        tvPptView.setOnClickListener(null);
        tvPptView = null;
    }
}
