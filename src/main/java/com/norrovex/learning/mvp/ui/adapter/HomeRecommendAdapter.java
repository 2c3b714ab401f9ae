/*
 * Binds recommended content items into a caller-supplied card layout. convert calls bindRecommend,
 * which loads a cover rounded at the top and writes the date, study count, title and teacher. It
 * then colors and formats the price and registers the card root for child-click events.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;

import java.util.List;

public class HomeRecommendAdapter extends BaseQuickAdapter<RecommentEntity.ContentBean, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId, @Nullable List<RecommentEntity.ContentBean> data) {
        super(layoutResId, data);
    }

    protected void bindRecommend(BaseViewHolder helper, RecommentEntity.ContentBean item) {
        ImageView ivBG = helper.getView(R.id.iv_bg);
        // icon_bg serves as both placeholder and error image, so a missing or failed cover still
        // leaves the card filled.
        Glide.with(BaseApplication.getAppContext())
                .load(item.getCover())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg)
                        .error(R.mipmap.icon_bg)
                        .transform(new GlideRoundedCornersTransform(10, GlideRoundedCornersTransform.CornerType.TOP)))
                .into(ivBG);
        // createTime is shown as month and day only, through StringUtils.formatTimestamp with the
        // MM-dd pattern.
        helper.setText(R.id.tv_date, StringUtils.formatTimestamp(item.getCreateTime(), "MM-dd"))
                .setText(R.id.tv_upload, "更新")
                .setText(R.id.tv_people_number, item.getStudyCount() + "")
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_teacher_name, item.getTeacherName());
        // Only a price of exactly 0.0 gets the green label text. Any other price gets orange and
        // the ￥ sign followed by StringUtils.formatNumber with 2 as its second argument.
        if (item.getPrice() == 0.0) {
            helper.setTextColor(R.id.tv_price, Color.parseColor("#2ecc71"));
            helper.setText(R.id.tv_price, "免费");
        } else {
            helper.setTextColor(R.id.tv_price, Color.parseColor("#f7764f"));
            helper.setText(R.id.tv_price, "￥" + StringUtils.formatNumber(item.getPrice(), 2,false));
        }
        // The base adapter delivers taps on lyo_root to its OnItemChildClickListener with the row
        // position, not to the item click listener.
        helper.addOnClickListener(R.id.lyo_root);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecommentEntity.ContentBean item) {
        bindRecommend(helper, item);
    }
}
