/*
 * Binds each teacher entry to one fixed row layout showing the name, study count, lesson total and
 * a cover cropped with rounded corners; convert only delegates to bindTeacher.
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
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class AllTecherAdapter extends BaseQuickAdapter<AllTeacherEntity, BaseViewHolder> {
    public AllTecherAdapter(@Nullable List<AllTeacherEntity> data) {
        super(R.layout.recyclerview_take_lessons_teacher_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherEntity item) {
        bindTeacher(helper, item);
    }

    protected void bindTeacher(BaseViewHolder holder, AllTeacherEntity item) {
        // The study count fills both tv_study_number and tv_course_number, tv_price only gets a
        // text colour, and the lesson total reads 共N节课, so 8 lessons give 共8节课; the flag passed to
        // setGone for indicator_bottom is false only for the row at layout position 0.
        holder.setText(R.id.tv_title, item.getTeacherName())
                .setText(R.id.tv_study_number, String.valueOf("" + item.getStudyCount()))
                .setText(R.id.tv_totalCourseNumber, "共" + item.getLessCount() + "节课")
                .setTextColor(R.id.tv_price, ColorUtils.getColor(holder.itemView.getContext(), R.color.app_search_view_858585))
                .setText(R.id.tv_course_number, String.valueOf("" + item.getStudyCount()))
                .setGone(R.id.indicator_bottom, holder.getLayoutPosition() == 0 ? false : true);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap; no_figure_course shows until loading completes.
        Glide.with(holder.itemView.getContext())
                .load(item.getRoomSignUrl())
                .apply(new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(2))})
                        .placeholder(R.drawable.no_figure_course)
                )
                .into((ImageView) holder.getView(R.id.iv_threm));

    }
}
