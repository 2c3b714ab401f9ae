/*
 * Binds discussion history messages to one row layout and turns its three controls, delete, mute
 * and highlight, into calls on three separately set listeners. convert passes each row to
 * bindItem. bindItem decodes and fills the text, shows the mute control according to the sender's
 * teacher flag, loads the avatar and attaches the handlers. The handlers call their listeners
 * without a null check, so each setter has to run before its control can be tapped.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.ui.widget.RoundButton;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class TeacherVoiceDiscussionAdapter extends BaseQuickAdapter<HistoryMsgEntity, BaseViewHolder> {
    private OnDeleteListener deleteListener;
    private OnMuteListener muteListener;
    private OnCheckListener checkListener;

    public TeacherVoiceDiscussionAdapter(@Nullable List<HistoryMsgEntity> data) {
        super(R.layout.rcy_discussion_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryMsgEntity item) {
        bindItem(holder, item);
    }

    protected void bindItem(final BaseViewHolder holder, final HistoryMsgEntity entity) {
        try {
            // Name and body are URL-decoded as UTF-8, and the time is formatted as hours, minutes
            // and seconds. Only UnsupportedEncodingException is caught here. Any failure in the
            // name call stops the chain before the date and body are set.
            holder.setText(R.id.tv_name, URLDecoder.decode(entity.getContentEntity().getName(), "UTF-8"))
                    .setText(R.id.tv_date, StringUtils.formatTimestamp(entity.getContentEntity().getTime(), "HH:mm:ss"))
                    .setText(R.id.tv_content, URLDecoder.decode(entity.getContentEntity().getBody(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);

        }

        // setGone takes a visible flag, so the mute control shows only when the message's content
        // is flagged as from a teacher.
        holder.setGone(R.id.tv_jinyan, entity.getContentEntity().isTeacher());
        ImageView iv_icon = holder.getView(R.id.iv_img_head);
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(entity.getContentEntity().getImage())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait)).into(iv_icon);
        final TextView tv_delete = holder.getView(R.id.tv_delete);
        final TextView jinyan = holder.getView(R.id.tv_jinyan);
        final RoundButton btn_shangQiang = holder.getView(R.id.btn_shangQiang);
        // The highlight button's checked state is restored from the entity on every bind, so
        // recycled rows do not keep another message's state.
        btn_shangQiang.setmIsCheck(entity.isShnagQiang());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // getAdapterPosition is read at tap time, so it reflects inserts and removals made
               // since this bind. It is RecyclerView.NO_POSITION if the row is no longer in the
               // adapter.
               deleteListener.onDeleteClicked(entity,holder.getAdapterPosition());
            }
        });
        jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mute gets only the entity and no position, unlike delete and highlight.
                muteListener.onMuteClicked(entity);
            }
        });
        btn_shangQiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 checkListener.onCheckClicked(entity,holder.getAdapterPosition());
            }
        });

    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setMuteListener(OnMuteListener muteListener) {
        this.muteListener = muteListener;
    }
    public void setCheckListener(OnCheckListener checkListener){
        this.checkListener = checkListener;
    }

    public interface OnDeleteListener {
        void onDeleteClicked(HistoryMsgEntity entity,int position);
    }
    public interface OnMuteListener {
        void onMuteClicked(HistoryMsgEntity entity);
    }
    public interface OnCheckListener{
        void onCheckClicked(HistoryMsgEntity entity,int position);
    }


}
