/*
 * Renders FindClassHourEntity.CourseBean rows in a caller-supplied layout, with convert delegating
 * to bindCourse. It fills the same text and image views as FindClassHourAdapter, but it keeps the
 * lesson-count label visible and gives a zero price a text label.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FindCourseAdapter extends BaseQuickAdapter<FindClassHourEntity.CourseBean, BaseViewHolder> {
    public FindCourseAdapter(int layoutResId, @Nullable List<FindClassHourEntity.CourseBean> data) {
        super(layoutResId, data);
    }

    protected void bindCourse(BaseViewHolder helper, FindClassHourEntity.CourseBean item) {
        // A price of exactly 0 shows 免费 instead of a number; any other value is joined after ￥ by
        // string concatenation. With lessionNum 8, the count label reads 含8节课. indicator_bottom is
        // hidden only at layout position 0.
        helper.setText(R.id.tv_title, item.getCourseName())
                .setText(R.id.tv_study_number, item.getStudyCount() + "")
                .setGone(R.id.tv_totalCourseNumber, false)
                .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.login_btn_2ecc71))
                .setText(R.id.tv_price, item.getCurrentPrice() == 0 ? "免费" : "￥" + item.getCurrentPrice())
                .setText(R.id.tv_course_number, "含" + item.getLessionNum() + "节课")
                .setGone(R.id.tv_course_number, true)
                .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 0);

        // into() cancels any earlier load still pending on this recycled view, so a cover from the
        // row it showed before does not overwrite this one.
        Glide.with(helper.itemView.getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(2))})
                        .placeholder(R.drawable.no_figure_course))
                .into((ImageView) helper.getView(R.id.iv_threm));

    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.CourseBean item) {
        bindCourse(helper, item);
    }
}
