/*
 * Shows message-board comments with the author's avatar and name, an optional target name, the
 * content and a relative time, plus reply and delete actions. Delete is visible only on comments
 * whose userId matches the locally stored user, which is loaded once when the adapter is built.
 * Both actions pass the tapped comment to the OnReplyActionListener set through setListener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.User;

import java.util.List;

public class SecondAdapter extends BaseQuickAdapter {

    /**
     * The first User row in the local database, read in the constructor, so building the adapter
     * requires at least one stored user; later changes to that table are not seen.
     */
    private final User currentUser;

    public SecondAdapter(int layoutRes, @Nullable List data) {
        super(layoutRes, data);
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
    }

    protected void bindComment(BaseViewHolder helper, LeaveMessageEntity.ListCommentMsgBean item) {

        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item.getUser().getPortrait())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop())
                .into((ImageView) helper.getView(R.id.iv_img_head));

        TextView tvReply = (TextView) helper.getView(R.id.tv_reply);
        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);
        // tv_second_name is ":" alone when there is no target user and ":Name" otherwise, so
        // target "Tom" gives ":Tom".
        helper.setText(R.id.tv_first_name, item.getUser().getDisplayName())
                .setText(R.id.tv_second_name, item.getTargetUser() == null ? ":" : ":" + item.getTargetUser().getDisplayName())
                .setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, StringUtils.formatTimeAgo(item.getCreateTime()));
        // setVisible(false) makes the delete view invisible while keeping its space in the row
        // rather than collapsing it.
        if (currentUser.getId() == item.getUserId()) {
            //是当前用户发起的
            helper.setVisible(R.id.tv_delete, true);
        } else {
            helper.setVisible(R.id.tv_delete, false);
        }
        // Both listeners are replaced on each bind and capture this bind's item; the listener
        // field is read at click time, so setListener may come after binding.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReply(item);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(item);
            }
        });
    }

    private OnReplyActionListener listener;

    public void setListener(OnReplyActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment(helper, (LeaveMessageEntity.ListCommentMsgBean) item);
    }

    public interface OnReplyActionListener {

        void onReply(LeaveMessageEntity.ListCommentMsgBean item);

        void onDelete(LeaveMessageEntity.ListCommentMsgBean item);

    }


}
