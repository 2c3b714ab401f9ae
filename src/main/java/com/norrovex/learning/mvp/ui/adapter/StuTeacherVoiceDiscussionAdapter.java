/*
 * Binds each chat history message to a row: convert passes the holder and message to
 * bindDiscussion, which URL-decodes the sender name and body as UTF-8, formats the timestamp as
 * HH:mm:ss, hides the mute, pin and delete controls, and loads the avatar with a placeholder.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class StuTeacherVoiceDiscussionAdapter extends BaseQuickAdapter<HistoryMsgEntity,BaseViewHolder> {

    public StuTeacherVoiceDiscussionAdapter(int layoutResId, @Nullable List<HistoryMsgEntity> data) {
        super(layoutResId, data);
    }

    /**
     * The three texts and the three hides form one chain inside the try, so a decode that throws
     * stops the chain at that call and skips the later setters. The avatar load sits after the
     * catch and still runs.
     */
    protected void bindDiscussion(BaseViewHolder item, HistoryMsgEntity data) {
        try {
            item.setText(R.id.tv_name, URLDecoder.decode(data.getContentEntity().getName(), "UTF-8"))
                    .setText(R.id.tv_date, StringUtils.formatTimestamp(data.getContentEntity().getTime(),"HH:mm:ss"))
                    .setText(R.id.tv_content,URLDecoder.decode(data.getContentEntity().getBody(), "UTF-8"))
                    .setGone(R.id.tv_jinyan,false)
            .setGone(R.id.btn_shangQiang,false)
                    .setGone(R.id.tv_delete,false);
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        ImageView imgHead = item.getView(R.id.iv_img_head);
        Glide.with(item.itemView.getContext())
                .load(data.getContentEntity().getImage())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                .into(imgHead);
        TextView delete = item.getView(R.id.tv_delete);
    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryMsgEntity item) {
        bindDiscussion(helper,item);
    }
}
