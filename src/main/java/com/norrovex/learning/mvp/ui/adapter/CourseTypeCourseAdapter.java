/*
 * Binds each CourseTypeCourseEntity into the fixed layout recyclerview_take_lessons_view_item1.
 * convert hands every row to bindCourseType, which loads the cover with Glide and fills the title,
 * study count and price. The lesson-count label is hidden first and shown again only for type 1,
 * so a recycled row never keeps a label from the row it showed before.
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
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class CourseTypeCourseAdapter extends BaseQuickAdapter<CourseTypeCourseEntity, BaseViewHolder> {

    public CourseTypeCourseAdapter(@Nullable List<CourseTypeCourseEntity> data) {
        super(R.layout.recyclerview_take_lessons_view_item1, data);
    }

    protected void bindCourseType(BaseViewHolder helper, CourseTypeCourseEntity item) {

        // Center crop runs before the 3 dp rounded corners, so the corners are cut on the
        // already-cropped image. The placeholder shows until the cover arrives.
        Glide.with(helper.itemView.getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(3))})
                        .placeholder(R.drawable.no_figure_course))
                .into((ImageView) helper.getView(R.id.iv_threm));
        helper.setText(R.id.tv_title, item.getName())
                .setGone(R.id.tv_totalCourseNumber, false)
                .setGone(R.id.tv_course_number, false)
                .setText(R.id.tv_study_number, item.getStudyCount() + "")
                .setText(R.id.tv_price, "￥" + item.getCurrentPrice());

        // Type 1 shows the count: lessionNum 12 gives the text 含12节课. Type 2 hides it, and any
        // other type keeps the hidden state set just above.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_course_number, "含" + item.getLessionNum() + "节课");
                helper.setGone(R.id.tv_course_number, true);
                break;
            case 2:
                helper.setGone(R.id.tv_course_number, false);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeCourseEntity item) {
        bindCourseType(helper, item);
    }
}
