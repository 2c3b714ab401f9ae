/*
 * Shows GivingUserEntity rows in rv_giving_user_item, each with a round portrait and a nickname,
 * and convert delegates to bindUser.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;

import java.util.List;

public class GivingUserAdapter extends BaseQuickAdapter<GivingUserEntity, BaseViewHolder> {
    public GivingUserAdapter(@Nullable List<GivingUserEntity> data) {
        super(R.layout.rv_giving_user_item, data);
    }

    protected void bindUser(BaseViewHolder helper, GivingUserEntity item) {
        ImageView ivImg = helper.getView(R.id.iv_img_head);
        // circleCropTransform crops the portrait to a circle. No placeholder is set, so the
        // ImageView stays empty until the portrait loads, and into() cancels any earlier load
        // still pending on this recycled view.
        Glide.with(helper.itemView.getContext())
                .load(item.getPortrait())
                .apply(RequestOptions.circleCropTransform())
                .into(ivImg);

        helper.setText(R.id.tv_name, item.getNickName());
    }

    @Override
    protected void convert(BaseViewHolder helper, GivingUserEntity item) {
        bindUser(helper, item);
    }

}
