/*
 * Binds each person row from the item's user: the avatar center-cropped over a placeholder, then
 * the nickname and comment text.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.PersonListEntity;

import java.util.List;

public class PersonListAdapter extends BaseQuickAdapter<PersonListEntity, BaseViewHolder> {

    public PersonListAdapter(int layoutResId, @Nullable List<PersonListEntity> data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, final PersonListEntity item) {

        ImageView headImg = helper.getView(R.id.iv_img_head);
        // item.getUser() must not be null; both the avatar load and the texts call into it with no
        // fallback.
        com.bumptech.glide.Glide.with(helper.itemView.getContext()).load(item.getUser().getPortrait()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(headImg);
        helper.setText(R.id.tv_name, item.getUser().getNickName()).setText(R.id.tv_content, item.getUser().getComment());
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonListEntity item) {
        bindItem(helper, item);
    }

}
