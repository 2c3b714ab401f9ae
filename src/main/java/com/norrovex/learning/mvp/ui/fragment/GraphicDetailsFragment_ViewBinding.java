/*
 * Copies the fragment's two teacher TextViews, the HTML TextView and the fallback ImageView from
 * the inflated view into its fields, and sets all four back to null on unbind. Each lookup throws
 * if its id is missing or the view has another type. unbind clears target before the fields, so a
 * second call throws IllegalStateException instead of touching the fragment again.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class GraphicDetailsFragment_ViewBinding implements Unbinder {
    private GraphicDetailsFragment target;

    @UiThread
    public GraphicDetailsFragment_ViewBinding(GraphicDetailsFragment target, View source) {
        this.target = target;

        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
        target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GraphicDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTeacherName = null;
        target.tvTeacherIntroduce = null;
        target.tvHtml = null;
        target.ivContent = null;
    }
}
