/*
 * Binds review entries to a row layout the caller supplies, showing the reviewer's portrait,
 * display name, review date and review text; convert only delegates to bindAppraise.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.AppraiseEntity;

import java.util.List;

public class AppraiseAdapter extends BaseQuickAdapter<AppraiseEntity, BaseViewHolder> {


    public AppraiseAdapter(int layoutResId, @Nullable List<AppraiseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseEntity item) {
        bindAppraise(helper, item);
    }

    protected void bindAppraise(BaseViewHolder holder, AppraiseEntity item) {
        ImageView icon = holder.getView(R.id.iv_img_head);
        // getUser() is dereferenced here and again below, so an entry without a user throws a
        // NullPointerException; icon_headportrait shows while the portrait loads.
        Glide.with(holder.itemView.getContext())
                .load(item.getUser().getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                .into(icon);
        // The creation timestamp is formatted with the pattern yyyy-MM-dd, so only the date is
        // shown.
        holder
                .setText(R.id.tv_name, item.getUser().getDisplayName())
                .setText(R.id.tv_date, StringUtils.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_content, item.getEvalContent());

    }
}
