/*
 * Chat history adapter with four row types: 1 text, 0 image, 2 voice and 3 quoted reply, each
 * showing the sender's avatar and name. bindVoice branches on the holder's view type, which
 * BaseMultiItemQuickAdapter takes from each item, and reads all content from the item's content
 * entity. Voice rows mark the message read and hand playback to an OnVoicePlayListener.
 * replaceItem, which setData also goes through, swaps one entry and refreshes the whole list.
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

/**
 * 语音聊天
 */
public class StuHistoryVoiceMSgAdapter extends BaseMultiItemQuickAdapter {
    public StuHistoryVoiceMSgAdapter(List data) {
        super(data);
        // Maps item type values to layouts; these must match the types the entities report and the
        // cases in bindVoice's switch.
        addItemType(1, R.layout.recycler_student_voice_chat_item);
        addItemType(0, R.layout.recycler_student_voice_chat_img_item);
        addItemType(2, R.layout.recycler_student_voice_chat_audio_item);
        addItemType(3, R.layout.recycler_student_voice_chat_textup_item);

    }

    /**
     * Writes the new item into the backing list and passes that same list to setNewData, which
     * refreshes every row rather than only this one; position must be within the list.
     */
    public void replaceItem(int position, HistoryVoiceMsgEntity item) {
        List data = getData();
        data.set(position, item);
        setNewData(data);
    }

    protected void bindVoice(final BaseViewHolder helper, final HistoryVoiceMsgEntity item) {
        // Null fields show as empty text and bad escapes as the raw text. Any other exception still
        // stops the bind partway, and views set later in the branch are not updated.
        try {
            com.bumptech.glide.Glide.with(helper.itemView.getContext())
                    .load(item.getContentEntity().getImage())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                    .into((ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name_tv, StringUtils.decodeOrRaw(item.getContentEntity().getName()));
            // iv_exceptional is registered for child clicks on every row type, before the type
            // switch.
            helper.addOnClickListener(R.id.iv_exceptional);
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.tv_content, StringUtils.decodeOrRaw(item.getContentEntity().getBody()));
                    break;
                case 0:
                    // For image messages the body holds the image location and is loaded directly.
                    com.bumptech.glide.Glide.with(helper.itemView.getContext())
                            .load(item.getContentEntity().getBody())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.biaoqian))
                            .into((ImageView) helper.getView(R.id.iv_img));
                    break;
                case 3:
                    // Quoted-reply bodies are split on "/": the first part is the quoted text, the
                    // second the reply. "abc/ok" gives "abc" and "回复:ok"; "abc", "abc/" and a null
                    // body all give one part and a bare "回复:". Parts after a second slash are
                    // dropped.
                    String s = item.getContentEntity().getBody() == null ? "" : item.getContentEntity().getBody();
                    String[] split = s.split("/");
                    if (split.length == 1) {
                        helper.setText(R.id.tv_teacher_name, StringUtils.decodeOrRaw(item.getContentEntity().getTo()) + ":")
                                .setText(R.id.tv_teacher_content, StringUtils.decodeOrRaw(split[0]))
                                .setText(R.id.tv_reply, "回复:");
                    } else {
                        helper.setText(R.id.tv_teacher_name, StringUtils.decodeOrRaw(item.getContentEntity().getTo()) + ":")
                                .setText(R.id.tv_teacher_content, StringUtils.decodeOrRaw(split[0]))
                                .setText(R.id.tv_reply, "回复:" + StringUtils.decodeOrRaw(split[1]));

                    }

                    break;
                case 2:
                    final CommonSoundItemView voice = helper.getView(R.id.pp_sound_item_view);

                    // Voice rows keep the duration text in the to field and the sound source in
                    // the body.
                    voice.setDuration(item.getContentEntity().getTo());
                    // Passes true exactly when hasRead is 1, the same value a tap sets.
                    voice.setGone(item.getHasRead() != 1 ? false : true);
                    voice.setSoundData(item.getContentEntity().getBody());
                    // Hands the sound view the adapter's whole backing list, not just this item.
                    voice.setData(getData());
                    // The item is marked read in memory before the play listener runs, so later
                    // binds of this row pass true to setGone; the position is read at tap time, so
                    // it reflects moves since the bind.
                    voice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //播放
                            voice.setGone(true);
                            item.setHasRead(1);
                            //1.把滑动item的直接传了,2.也传了点击的item的视图就
                            playListener.onPlay(helper.getAdapterPosition(), (CommonSoundItemView) v, item);
                        }
                    });
                    break;
                default:
                    break;
            }


        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVoice(helper, (HistoryVoiceMsgEntity) item);
    }


    private VoiceMessageListener itemListener;

    public void setVoiceMessageListener(VoiceMessageListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface VoiceMessageListener {
    }


    /**
     * Routes the library's single-item replace through replaceItem; an argument that is not a
     * HistoryVoiceMsgEntity fails the cast.
     */
    @Override
    public void setData(int index, Object data) {

        replaceItem(index, (HistoryVoiceMsgEntity) data);
    }

    private OnVoicePlayListener playListener;

    public void setPlayListener(OnVoicePlayListener playListener) {
        this.playListener = playListener;
    }

    public interface OnVoicePlayListener {

        void onPlay(int position, CommonSoundItemView view, HistoryVoiceMsgEntity item);

    }

}
