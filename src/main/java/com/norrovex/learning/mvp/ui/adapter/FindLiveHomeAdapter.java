/*
 * Lists FindClassHourEntity.TeacherVoBean entries in a caller-supplied layout. convert calls
 * bindTeacher, which loads the cover with a centre crop and 2 dp rounded corners, then writes the
 * room name into the title view and the comment into the name view.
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
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FindLiveHomeAdapter extends BaseQuickAdapter<FindClassHourEntity.TeacherVoBean, BaseViewHolder> {
    public FindLiveHomeAdapter(int layoutResId, @Nullable List<FindClassHourEntity.TeacherVoBean> data) {
        super(layoutResId, data);
    }

    protected void bindTeacher(BaseViewHolder helper, FindClassHourEntity.TeacherVoBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(helper.itemView.getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(2))})
                        .placeholder(R.drawable.no_figure_course)
                )
                .into(ivCover);
        // The bottom indicator is hidden at the first layout position and shown at all others. It
        // is set on every bind so that it clears whatever state a recycled view carried.
        helper.setText(R.id.tv_title, item.getRoomName())
                .setText(R.id.tv_name, item.getComment())
                .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.TeacherVoBean item) {
        bindTeacher(helper, item);
    }
}
