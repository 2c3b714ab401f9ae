/*
 * Binds a voice room's message history, choosing a layout for each message type. Type 1 is text, 0
 * an image whose body is the image URL, 2 a voice clip and 3 a quoted message with a reply.
 * convert hands each row to bindItem, which fills the shared avatar and name first and then the
 * type-specific views. One catch around all of it prints any exception, and nothing after the
 * failing call is bound. Voice taps mark the entity as read and go to the single
 * OnVoiceClickListener; voice long presses go to the adapter's child long-click listener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.ui.widget.CommonSoundItemView;

import java.util.List;

public class TearchHistoryVoiceMSgAdapter extends BaseMultiItemQuickAdapter<HistoryVoiceMsgEntity, BaseViewHolder> {

    private OnVoiceClickListener listener;

    public TearchHistoryVoiceMSgAdapter(List<HistoryVoiceMsgEntity> data) {
        super(data);
        addItemType(1, R.layout.recycler_student_voice_chat_item);
        addItemType(0, R.layout.recycler_student_voice_chat_img_item);
        addItemType(2, R.layout.recycler_student_voice_chat_audio_item);
        addItemType(3, R.layout.recycler_student_voice_chat_textup_item);

    }

    /**
     * Writes into the adapter's own list and then resets that same list through setNewData, so a
     * single replacement refreshes every row. An index outside the list makes List.set throw
     * IndexOutOfBoundsException.
     */
    public void replaceItem(int index, HistoryVoiceMsgEntity item) {
        List<HistoryVoiceMsgEntity> data = getData();
        data.set(index, item);
        setNewData(data);
    }

    protected void bindItem(BaseViewHolder holder, HistoryVoiceMsgEntity item) {
        try {
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getContentEntity().getImage()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop()).into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name_tv, StringUtils.decodeOrRaw(item.getContentEntity().getName()));
            // setGone takes a visible flag, so the exceptional icon is hidden on every row type.
            holder.setGone(R.id.iv_exceptional, false);
            switch (holder.getItemViewType()) {
                case 1: {
                    holder.setText(R.id.tv_content, StringUtils.decodeOrRaw(item.getContentEntity().getBody()));
                }
                break;
                case 0:
                    com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getContentEntity().getBody()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.biaoqian)).into((ImageView) holder.getView(R.id.iv_img));
                    break;
                case 2: {
                    final CommonSoundItemView soundView = holder.getView(R.id.pp_sound_item_view);
                    holder.addOnLongClickListener(R.id.pp_sound_item_view);
                    // The clip's duration comes from the content's to field and its sound source
                    // from the body. A hasRead value of 1 is passed to the view's setGone as true,
                    // the same state a tap sets.
                    soundView.setDuration(item.getContentEntity().getTo());
                    soundView.setSoundData(item.getContentEntity().getBody());
                    soundView.setGone(item.getHasRead() == 1);
                    soundView.setData(this.getData());
                    soundView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The view and the entity's read flag are updated before the listener
                            // runs, so a later rebind of this row passes true again. The listener
                            // is not null-checked and gets the position current at tap time.
                            soundView.setGone(true);
                            item.setHasRead(1);
                            listener.onVoiceClicked(holder.getAdapterPosition(), (CommonSoundItemView) view, item);

                        }
                    });
                }

                break;
                case 3: {
                    // A null body counts as empty before splitting on slashes. "Q" gives one part
                    // and a bare reply label. "Q/A" quotes Q and puts A after the label, and in
                    // "Q/A/B" only the first two parts are used. split drops trailing empty parts,
                    // so "Q/" also counts as one part.
                    String[] content = (item.getContentEntity().getBody() == null ? "" : item.getContentEntity().getBody()).split("/");
                    if (content.length == 1) {
                        holder.setText(R.id.tv_teacher_name, StringUtils.decodeOrRaw(item.getContentEntity().getTo()) + ":")
                                .setText(R.id.tv_teacher_content, StringUtils.decodeOrRaw(content[0]))
                                .setText(R.id.tv_reply, "回复:");
                    } else {
                        holder.setText(R.id.tv_teacher_name, StringUtils.decodeOrRaw(item.getContentEntity().getTo()) + ":")
                                .setText(R.id.tv_teacher_content, StringUtils.decodeOrRaw(content[0]))
                                .setText(R.id.tv_reply, "回复:" + StringUtils.decodeOrRaw(content[1]));
                    }
                }
                break;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public void setVoiceClickListener(OnVoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryVoiceMsgEntity item) {
        bindItem(holder, item);
    }

    @Override
    public void setData(int index, HistoryVoiceMsgEntity data) {
        replaceItem(index, data);
    }

    public interface OnVoiceClickListener {
        void onVoiceClicked(int position, CommonSoundItemView view, HistoryVoiceMsgEntity entity);
    }


}
