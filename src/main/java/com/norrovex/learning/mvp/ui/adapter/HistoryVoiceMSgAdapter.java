/*
 * Binds history messages of several kinds into one caller-supplied row layout and hands user
 * actions back to the host through three listener interfaces. convert delegates to bindVoiceMsg,
 * which fills the time, the decoded sender name and the zan count, then branches on the content
 * type string to choose which image, text, sound and reply views are visible. It then wires the
 * zan, recall and sound click handlers, which call the stored listeners directly, so the host must
 * set each listener before the user can tap the matching view.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.ui.widget.CommonSoundItemView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class HistoryVoiceMSgAdapter extends BaseQuickAdapter<HistoryVoiceMsgEntity, BaseViewHolder> {
    /**
     * Receives taps on iv_zan along with the count TextView and the icon, so the host can update
     * both in place.
     */
    private ZanListener zanListener;

    public interface ZanListener {
        void onZan(final TextView tvZanCount,int position, ImageView imageView, HistoryVoiceMsgEntity item);
    }

    /**
     * Called when an audio row's sound view is tapped, and the tapped view itself is passed back.
     */
    private SoundListener soundListener;

    public interface SoundListener {
        void onSoundClick(int position, CommonSoundItemView commonSoundItemView, HistoryVoiceMsgEntity item);
    }
    /**
     * Called on a tap of iv_recall with the row's position and item.
     */
    private HistoryVoiceMSgAdapter.RecallListener recallListener;

    public interface RecallListener {
        void onRecall(int position, HistoryVoiceMsgEntity item);
    }
    public HistoryVoiceMSgAdapter(int layoutResId, @Nullable List<HistoryVoiceMsgEntity> data) {
        super(layoutResId, data);
    }

    protected void bindVoiceMsg(BaseViewHolder helper, HistoryVoiceMsgEntity item) {
        try {
            // The name and every text body are URL-decoded as UTF-8. A malformed % escape raises
            // IllegalArgumentException, which the catch below does not cover.
            helper.setText(R.id.iv_time, StringUtils.formatTimestamp(item.getContentEntity().getTime(), "HH:mm:ss"))
                    .setText(R.id.tv_name, URLDecoder.decode(item.getContentEntity().getName(), "UTF-8"))
                    .setText(R.id.tv_zan_number, item.getZanCount() + "");
            // Every branch sets all seven content views, because rows are recycled and a row that
            // last showed another type would otherwise keep its views. A type matching none of the
            // four strings leaves them as they were.
            if ("img".equals(item.getContentEntity().getType())) {
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.iv_img_content, true);
                helper.setGone(R.id.pp_sound_item_view, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.tv_teacher_name, false);
                helper.setGone(R.id.tv_reply, false);
                helper.setGone(R.id.tv_teacher_content, false);
                ImageView ivImgContent = helper.getView(R.id.iv_img_content);
                Glide.with(helper.itemView.getContext())
                        .load(item.getContentEntity().getBody())
                        .into(ivImgContent);
            } else if ("text".equals(item.getContentEntity().getType())) {
                helper.setGone(R.id.tv_content, true);
                helper.setGone(R.id.iv_img_content, false);
                helper.setGone(R.id.pp_sound_item_view, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.tv_teacher_name, false);
                helper.setGone(R.id.tv_reply, false);
                helper.setGone(R.id.tv_teacher_content, false);
                helper.setText(R.id.tv_content, URLDecoder.decode(item.getContentEntity().getBody(), "UTF-8"));
            } else if ("audio".equals(item.getContentEntity().getType())) {
                CommonSoundItemView pp_sound_item_view = helper.getView(R.id.pp_sound_item_view);
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.iv_img_content, false);
                helper.setGone(R.id.pp_sound_item_view, true);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.tv_teacher_name, false);
                helper.setGone(R.id.tv_reply, false);
                helper.setGone(R.id.tv_teacher_content, false);

                // getTo() is used as the duration here, while the textUp branch reads the same
                // field as a name. setGone receives whether getHasRead() equals 1.
                pp_sound_item_view.setDuration(item.getContentEntity().getTo());
                pp_sound_item_view.setSoundData(item.getContentEntity().getBody());
                pp_sound_item_view.setGone(item.getHasRead() == 1);
                pp_sound_item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // getAdapterPosition() is read at click time, so it reflects moves since
                        // binding and is RecyclerView.NO_POSITION (-1) for a row being removed.
                        soundListener.onSoundClick(helper.getAdapterPosition(), (CommonSoundItemView) v, item);
                    }
                });
            } else if ("textUp".equals(item.getContentEntity().getType())) {
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.iv_img_content, false);
                helper.setGone(R.id.pp_sound_item_view, false);
                helper.setGone(R.id.line, true);
                helper.setGone(R.id.tv_reply, true);
                helper.setGone(R.id.tv_teacher_content, true);
                helper.setGone(R.id.tv_teacher_name, true);
                // Body holds the question and, when present, the reply separated by "/"
                String[] body = item.getContentEntity().getBody().split("/");
                if (body.length == 1) {
                    helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":")
                            .setText(R.id.tv_teacher_content, URLDecoder.decode(body[0], "UTF-8"))
                            .setText(R.id.tv_reply, "回复:");
                } else {
                    helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":")
                            .setText(R.id.tv_teacher_content, URLDecoder.decode(body[0], "UTF-8"))
                            .setText(R.id.tv_reply, "回复:" + URLDecoder.decode(body[1], "UTF-8"));
                }
            }

            ImageView ivZan = helper.getView(R.id.iv_zan);
            final TextView tvZanCount = helper.getView(R.id.tv_zan_number);
            // The icon follows getHasZan() == 1 on each bind; the adapter itself never changes it
            // after a tap.
            ivZan.setImageResource(item.getHasZan() == 1 ? R.mipmap.icon_click_give : R.mipmap.icon_unclick_give);
            // Each bind replaces the click handlers on the recycled views, so they always capture
            // the current item.
            ivZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zanListener.onZan(tvZanCount, helper.getAdapterPosition(), (ImageView) v, item);
                }
            });
            TextView ivRecall = helper.getView(R.id.iv_recall);
            ivRecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recallListener.onRecall(helper.getAdapterPosition(), item);
                }
            });
            ImageView ivImgHead = helper.getView(R.id.iv_img_head);
            Glide.with(helper.itemView.getContext())
                    .load(item.getContentEntity().getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                    .into(ivImgHead);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure skips everything after the failing decode in this bind,
            // including the click handlers and the avatar load.
            e.printStackTrace();
        }
    }
    /**
     * Each of the three setters stores one listener, and a later call replaces the earlier one.
     */
    public void setRecallListener(HistoryVoiceMSgAdapter.RecallListener recallListener) {
        this.recallListener = recallListener;
    }
    public void setZanListener(HistoryVoiceMSgAdapter.ZanListener zanListener) {
        this.zanListener = zanListener;
    }
    public void setSoundListener(HistoryVoiceMSgAdapter.SoundListener soundListener) {
        this.soundListener = soundListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, HistoryVoiceMsgEntity item) {
        bindVoiceMsg(helper, item);
    }
}
