/*
 * Renders FindClassHourEntity.LessionBean rows in a caller-supplied layout. convert passes each
 * row to bindLesson, which writes the title, study count and a ￥-prefixed price in a fixed color
 * and hides both course-count labels. It then loads the cover through Glide with a centre crop and
 * 2 dp rounded corners.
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

public class FindClassHourAdapter extends BaseQuickAdapter<FindClassHourEntity.LessionBean, BaseViewHolder> {
    public FindClassHourAdapter(int layoutResId, @Nullable List<FindClassHourEntity.LessionBean> data) {
        super(layoutResId, data);
    }

    protected void bindLesson(BaseViewHolder helper, FindClassHourEntity.LessionBean item) {
        // Every visibility is set on each bind because views are recycled. indicator_bottom is
        // shown for every row except layout position 0, so only the first row lacks it. The price
        // is the ￥ sign joined to getCurrentPrice() by plain string concatenation, with no
        // separate case for a zero price.
        helper.setText(R.id.tv_title, item.getLessionName())
                .setText(R.id.tv_study_number, item.getStudyCount() + "")
                .setText(R.id.tv_price, "￥" + item.getCurrentPrice())
                .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.login_btn_2ecc71))
                .setGone(R.id.tv_totalCourseNumber, false)
                .setGone(R.id.tv_course_number, false)
                .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 0);
        // Glide's into() replaces any earlier request on this recycled ImageView, so a slow cover
        // from a previous row cannot land here.
        Glide.with(helper.itemView.getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(2))})
                        .placeholder(R.drawable.no_figure_course))
                .into((ImageView) helper.getView(R.id.iv_threm));
    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.LessionBean item) {
        bindLesson(helper, item);
    }
}
