/*
 * Binds online members for the voice host screen: a circular portrait, the name, and a RoundButton
 * that receives the member's silence flag. Taps on the button go to a MuteClickListener with the
 * row's adapter position and item, and the listener decides what happens next.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.widget.RoundButton;

import java.util.List;

/**
 * 语音主持人-在线成员-item
 */

public class VoiceUserAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {
    /**
     * Must be set before any mute button is tapped, since the click handler calls it without a
     * null check.
     */
    private MuteClickListener muteListener;

    public interface MuteClickListener {
        void onMuteClick(int position, UserOnlineEntity item);
    }

    public void setMuteListener(MuteClickListener muteListener) {
        this.muteListener = muteListener;
    }

    public VoiceUserAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * 绑定在线成员
     *
     * @param helper Helper
     * @param item   数据
     */
    protected void bindUserItem(final BaseViewHolder helper, final UserOnlineEntity item) {
        //头像
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img_head);
        // Takes the context from the row view, so no context has to be passed to the constructor.
        Glide.with(helper.itemView.getContext())
                .load(item.getPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait)).apply(RequestOptions.circleCropTransform())
                .into(imageView);
        helper.setText(R.id.tv_name, item.getName());

        RoundButton roundButton = helper.getView(R.id.btn_jinyan);
        roundButton.setmIsCheck(item.isSilence());
        // BaseViewHolder.setGone treats the flag as "visible", so the button shows only for
        // silenced members and is GONE for the rest.
        helper.setGone(R.id.btn_jinyan, item.isSilence());
        roundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows moves since binding, and it is
                // NO_POSITION (-1) while the row is being removed.
                muteListener.onMuteClick(helper.getAdapterPosition(), item);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {
        bindUserItem(helper, item);
    }
}
