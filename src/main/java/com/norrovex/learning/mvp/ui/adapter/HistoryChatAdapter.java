/*
 * Shows chat history in two layouts chosen per item. The constructor registers item type 1 with
 * the left-hand layout and type 2 with the right-hand one, and BaseMultiItemQuickAdapter picks
 * each row's layout from its entity's item type. convert routes every row to bindChat, and both
 * types bind the same avatar, name and body, so they differ only in layout.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;

import java.util.List;

public class HistoryChatAdapter extends BaseMultiItemQuickAdapter<ChatContentEntity, BaseViewHolder> {

    public HistoryChatAdapter(List<ChatContentEntity> data) {
        super(data);
        // The registrations must exist before the list first creates rows, because the base class
        // looks up each row's layout by these type keys.
        addItemType(1, R.layout.history_chat_left_item);
        addItemType(2, R.layout.history_chat_right_item);
    }

    protected void bindChat(BaseViewHolder helper, ChatContentEntity item) {
        ImageView ivImgHead = null;
        switch (helper.getItemViewType()) {
            case 1:
                ivImgHead = helper.getView(R.id.iv_img_head);
                // The two apply calls merge their options, so the avatar shows icon_headportrait
                // until it loads and is then cropped to a circle.
                Glide.with(helper.itemView.getContext())
                        .load(item.getImage())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivImgHead);

                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_content, item.getBody());
                break;
            case 2:
                ivImgHead = helper.getView(R.id.iv_img_head);
                Glide.with(helper.itemView.getContext())
                        .load(item.getImage())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivImgHead);

                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_content, item.getBody());
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatContentEntity item) {
        bindChat(holder, item);
    }
}
