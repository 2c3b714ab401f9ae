/*
 * Binds chat messages to one row layout: a circle-cropped avatar, the name and body, and a
 * highlight button whose checked state mirrors the entity. The highlight and delete views are
 * registered as child clicks, so their taps reach the adapter's item-child-click listener rather
 * than this class.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.ui.widget.RoundButton;

import java.net.URLDecoder;
import java.util.List;

public class TeacherVoiceChatAdapter extends BaseQuickAdapter<ChatContentEntity, BaseViewHolder> {


    public TeacherVoiceChatAdapter(@Nullable List<ChatContentEntity> data) {
        super(R.layout.recycler_student_voice_chat_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatContentEntity item) {
        bindItem(holder, item);
    }


    protected void bindItem(BaseViewHolder holder, ChatContentEntity item) {

        // Name and body arrive URL-encoded as UTF-8. Any exception ends this bind early, and the
        // name, body and highlight state are then bound as received.
        try {
            // Both controls are made visible again on every bind of a recycled row.
            holder.setVisible(R.id.btn_shangQiang, true).setVisible(R.id.tv_delete_msg, true);
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getImage()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                    .into((ImageView) holder.getView(R.id.iv_head));
            // URLDecoder turns each plus into a space and throws IllegalArgumentException on a
            // malformed percent escape, which the catch below handles.
            holder.setText(R.id.tv_content, URLDecoder.decode(item.getBody(), "UTF-8"))
                    .setText(R.id.tv_name, URLDecoder.decode(item.getName(), "UTF-8"));
            ((RoundButton) holder.getView(R.id.btn_shangQiang)).setmIsCheck(item.isShangQiang());
            // Reached only when decoding succeeds; in the fallback path the two controls are not
            // registered as child clicks during that bind.
            holder.addOnClickListener(R.id.btn_shangQiang).addOnClickListener(R.id.tv_delete_msg);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            holder.setText(R.id.tv_content, item.getBody()).setText(R.id.tv_name, item.getName());
            ((RoundButton) holder.getView(R.id.btn_shangQiang)).setmIsCheck(item.isShangQiang());
        }
    }


}
