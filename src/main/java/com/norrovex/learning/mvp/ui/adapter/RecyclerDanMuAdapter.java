/*
 * Renders history messages as rows with a circle-cropped avatar and URL-decoded body text, both
 * read from each message's content entity. convert casts each item to HistoryMsgEntity and
 * delegates to bindDanMu.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import java.net.URLDecoder;
import java.util.List;

public class RecyclerDanMuAdapter extends BaseQuickAdapter {
    public RecyclerDanMuAdapter(@Nullable List data) {
        super(R.layout.recycler_danmu_item, data);
    }

    protected void bindDanMu(BaseViewHolder helper, HistoryMsgEntity item) {
        // Catching Exception means a null content entity or a bad escape ends the bind early. If
        // the image step throws, tv_content is cleared.
        try {
            com.bumptech.glide.Glide.with(helper.itemView.getContext())
                    .load(item.getContentEntity().getImage())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                    .into((ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_content, URLDecoder.decode(item.getContentEntity().getBody(), "UTF-8"));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            // Clearing the text keeps a recycled row from showing an earlier message's text after
            // a failure.
            helper.setText(R.id.tv_content, "");
            // Only a missing content entity resets the avatar, clearing any pending load and
            // showing the default portrait; when decoding fails instead, the avatar load has
            // already started and is kept.
            if (item.getContentEntity() == null) {
                com.bumptech.glide.Glide.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.iv_head));
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_headportrait);
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDanMu(helper, (HistoryMsgEntity) item);
    }
}
