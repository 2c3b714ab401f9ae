package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;

import java.net.URLDecoder;
import java.util.List;

public class StudentVoiceChatAdapter extends BaseQuickAdapter<ChatContentEntity,BaseViewHolder> {
    public StudentVoiceChatAdapter(@Nullable List<ChatContentEntity> data) {
        super(R.layout.recycler_student_voice_chat_info_item, data);
    }

    /**
     * The avatar request comes before the text, so it has already started if a decode throws. The
     * broad catch also swallows a NullPointerException from a null body or name; both text fields
     * are then set as received.
     */
    protected void bindChat(BaseViewHolder item, ChatContentEntity data) {
        try {
            // dontAnimate skips Glide's fade-in, so the avatar does not flash when rows are
            // rebound.
            Glide.with(item.itemView.getContext())
                    .load(data.getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait).dontAnimate())
                    .into((ImageView) item.getView(R.id.iv_head));
            item.setText(R.id.tv_content, URLDecoder.decode(data.getBody(),"UTF-8"))
                    .setText(R.id.tv_name,URLDecoder.decode(data.getName(),"UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            item.setText(R.id.tv_content, data.getBody()).setText(R.id.tv_name, data.getName());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatContentEntity item) {
        bindChat(helper, item);
    }
}
