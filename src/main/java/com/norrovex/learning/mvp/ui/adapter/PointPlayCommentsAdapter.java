/*
 * Renders a list of comments, each row showing the author's avatar, name, relative time, reply
 * count and decoded text, with that comment's replies in a nested list. bindComment fills a row
 * and, when replies exist, builds a fresh inner ReplyAdapter over them; convert casts each item to
 * PointPlayCommentsEntity and delegates. Taps on the comment text or on any reply's text reach the
 * one OnCommentClickListener, always with the parent comment rather than the reply.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class PointPlayCommentsAdapter extends BaseQuickAdapter {
    /**
     * Holds the inner adapter built by the latest bind; bindComment uses it again further down to
     * attach the reply click handler, so both uses must stay in the same call.
     */
    private ReplyAdapter replyAdapter;
    /**
     * May be null, in which case both click paths do nothing.
     */
    public OnCommentClickListener commentListener;

    public PointPlayCommentsAdapter(@Nullable List data) {
        super(R.layout.rv_point_comments_item, data);
    }

    protected void bindComment(BaseViewHolder helper, PointPlayCommentsEntity item) {
        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item.getUser().getPortrait())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                .into((ImageView) helper.getView(R.id.iv_img_head));
        try {
            // The reply count is the reply list's size, or "0" when the list is null. Comment text
            // is stored URL-encoded and decoded as UTF-8, so "Hi%20there" shows as "Hi there".
            helper.setText(R.id.tv_name, item.getUser().getNickName())
                    .setText(R.id.tv_comments_time, StringUtils.formatTimeAgo(item.getCreateTime()))
                    .setText(R.id.tv_comments_number, item.getDataList() == null ? "0" : item.getDataList().size() + "")
                    .setText(R.id.tv_comments_content, URLDecoder.decode(item.getEvalContent(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
        helper.getView(R.id.tv_comments_number);
        if (item.getDataList() != null) {
            //嵌套列表
            RecyclerView recyclerView = helper.getView(R.id.rv_two);
            // Rows are recycled, so the nested list gets a new layout manager and adapter on every
            // bind; the else branch removes the adapter so a reused row stops showing another
            // comment's replies.
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            replyAdapter = new ReplyAdapter(item.getDataList());
            recyclerView.setAdapter(replyAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rv_two)).setAdapter(null);
        }
        // Replaced on every bind and capturing this bind's item, so a recycled view reports the
        // comment it currently shows.
        helper.getView(R.id.tv_comments_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onCommentClick(v, item);
                }
            }
        });
        if (item.getDataList() != null) {
            // Fires when a reply's text is tapped, the only child view ReplyAdapter registers; the
            // reply position is ignored and the parent comment is passed on.
            replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (commentListener != null) {
                        commentListener.onCommentClick(view, item);
                    }
                }
            });
        }
    }

    public void setCommentListener(OnCommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment(helper, (PointPlayCommentsEntity) item);
    }

    public interface OnCommentClickListener {
        void onCommentClick(View view, PointPlayCommentsEntity commentEntity);//回复
    }

    /**
     * Each reply row shows the replier's nickname plus ":" (only ":" when the user map is null)
     * and the reply text as received, without URL decoding.
     */
    private static class ReplyAdapter extends BaseQuickAdapter {
        public ReplyAdapter(@Nullable List data) {
            super(R.layout.rv_point_comments_two_item, data);
        }

        protected void bindReply(BaseViewHolder helper, PointPlayCommentsEntity.DataListBean item) {
           helper.setText(R.id.tv_two_name, item.getUserMap() == null ? ":" : item.getUserMap().getNickName() + ":")
                   .setText(R.id.tv_two_content, item.getEvalContent());
          helper.addOnClickListener(R.id.tv_two_content);

        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindReply(helper, (PointPlayCommentsEntity.DataListBean) item);
        }
    }


}
