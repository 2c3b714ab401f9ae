/*
 * Binds online-user rows: a circular avatar, the user's name, and a RoundButton whose checked
 * state mirrors whether that user is silenced. Button taps are registered as child clicks, so the
 * host changes the silence state through the base adapter's child-click listener and this adapter
 * keeps no state of its own.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.widget.RoundButton;

import java.util.List;

public class PersonListDialogAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {

    public PersonListDialogAdapter(@Nullable List<UserOnlineEntity> data) {
        super(R.layout.recycler_person_list_item, data);
    }

    protected void bindItem(BaseViewHolder helper, UserOnlineEntity item) {

        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item.getPortrait())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                .into((ImageView)helper.getView(R.id.iv_img_head));

        helper.setText(R.id.tv_name,item.getName());
        RoundButton roundButton = helper.getView(R.id.btn_jinyan);
        // Set on every bind so a recycled button shows this user's silence state and not the
        // previous one's.
        roundButton.setmIsCheck(item.isSilence());
        // The host receives the row position in the child-click callback and uses it to find the
        // user whose silence state to change.
        helper.addOnClickListener(R.id.btn_jinyan);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {
        bindItem(helper, item);
    }

}
