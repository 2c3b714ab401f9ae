/*
 * Binds course cards from three entity types in one list: lesson entries, series course entries
 * and series detail entries. convert picks the branch by runtime type and fills the same views in
 * each: title, study count, price prefixed with "￥", and a cover image. Items of any other type
 * are not bound.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.QualityCourseEntity;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.learning.mvp.model.entity.SeriesDetailCoursesEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * 精品课程
 */

public class QualityCourseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public QualityCourseAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof QualityCourseEntity.LessionBean) {
            QualityCourseEntity.LessionBean lessionBean = (QualityCourseEntity.LessionBean) item;

            // Passing false to setGone hides the view in this library, so both course count views
            // are hidden; indicator_bottom is shown on every row except layout position 0.
            helper.setText(R.id.tv_title, lessionBean.getLessionName())
                    .setGone(R.id.tv_totalCourseNumber, false)
                    .setGone(R.id.tv_course_number, false)
                    .setText(R.id.tv_study_number, lessionBean.getStudyCount() + "")
                    .setText(R.id.tv_price, "￥" + lessionBean.getCurrentPrice())
                    .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 0);
            // The cover is center-cropped first and then given 3dp corners converted to pixels for
            // the screen density, so the rounding applies to the cropped image; the placeholder
            // shows while it loads.
            com.bumptech.glide.Glide.with(helper.itemView.getContext())
                    .load(lessionBean.getCover())
                    .apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(3))})
                            .placeholder(R.drawable.no_figure_course))
                    .into((ImageView) helper.getView(R.id.iv_threm));
        } else if (item instanceof SeriesCourseEntity.CourseBean) {
            // Series course entries take the title from courseName but otherwise use the same
            // fields and the same indicator rule as lesson entries.
            SeriesCourseEntity.CourseBean courseBean = (SeriesCourseEntity.CourseBean) item;

            helper.setText(R.id.tv_title, courseBean.getCourseName())
                    .setGone(R.id.tv_totalCourseNumber, false)
                    .setGone(R.id.tv_course_number, false)
                    .setText(R.id.tv_study_number, courseBean.getStudyCount() + "")
                    .setText(R.id.tv_price, "￥" + courseBean.getCurrentPrice())
                    .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 0);
            com.bumptech.glide.Glide.with(helper.itemView.getContext())
                    .load(courseBean.getCover())
                    .apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(3))})
                            .placeholder(R.drawable.no_figure_course))
                    .into((ImageView) helper.getView(R.id.iv_threm));

        }else if (item instanceof SeriesDetailCoursesEntity) {
            // Series detail entries set no visibility for indicator_bottom, so in these rows that
            // view keeps what the layout or an earlier bind gave it.
            SeriesDetailCoursesEntity lessionBean = (SeriesDetailCoursesEntity) item;

            helper.setText(R.id.tv_title, lessionBean.getLessionName())
                    .setGone(R.id.tv_totalCourseNumber, false)
                    .setGone(R.id.tv_course_number, false)
                    .setText(R.id.tv_study_number, lessionBean.getStudyCount() + "")
                    .setText(R.id.tv_price, "￥" + lessionBean.getCurrentPrice());
            com.bumptech.glide.Glide.with(helper.itemView.getContext())
                    .load(lessionBean.getCover())
                    .apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(3))})
                            .placeholder(R.drawable.no_figure_course))
                    .into((ImageView) helper.getView(R.id.iv_threm));

        }
    }
}
