/*
 * Binds each leave-message row: avatar, name, relative time and content, a delete control shown
 * only on the signed-in user's own messages, and a nested list of replies driven by SecondAdapter.
 * The signed-in user is read once from the local user table in the constructor. Reply and delete
 * clicks, for both the top-level message and its nested replies, go to one ItemActionListener, and
 * nested events also carry the parent message. setListener must be called before any row is
 * clicked, because every handler calls the listener directly.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class LeaveMessageAdapter extends BaseQuickAdapter<LeaveMessageEntity, BaseViewHolder> {

    /**
     * Taken from the first row of the local user table and compared with each message's user id to
     * decide whether that row's delete control is shown.
     */
    private final User user;
    private ItemActionListener listener;
    private SecondAdapter secondAdapter;

    /**
     * The second-level methods pass both the clicked reply and the top-level message that holds
     * it, so the receiver knows which thread the reply belongs to.
     */
    public interface ItemActionListener {

        void onReply(LeaveMessageEntity entity);

        void onDelete(LeaveMessageEntity entity);

        void onSecondReply(LeaveMessageEntity.ListCommentMsgBean bean, LeaveMessageEntity entity);

        void onSecondDelete(LeaveMessageEntity.ListCommentMsgBean bean, LeaveMessageEntity entity);
    }

    public LeaveMessageAdapter(int layoutResId, @Nullable List<LeaveMessageEntity> data) {
        super(layoutResId, data);
        // At least one user must be stored: with an empty table get(0) throws and the adapter
        // cannot be built.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
    }

    protected void bindItem(BaseViewHolder helper, final LeaveMessageEntity entity) {

        ImageView headImg = helper.getView(R.id.iv_img_head);
        TextView tvReply = helper.getView(R.id.tv_reply);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        // Messages without a user keep the placeholder avatar, and the name falls back to an empty
        // string on the next line.
        if (entity.getUser() != null) {
            com.bumptech.glide.Glide.with(helper.itemView.getContext()).load(entity.getUser().getPortrait()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(headImg);
        }
        helper.setText(R.id.tv_name, entity.getUser() != null ? entity.getUser().getDisplayName() : "").setText(R.id.tv_date, StringUtils.formatTimeAgo(entity.getCreateTime())).setText(R.id.tv_content, entity.getContent());

        // Both branches set visibility explicitly because recycled rows otherwise keep the delete
        // state of the item they showed before.
        if (user.getId() == entity.getUserId()) {
            helper.setVisible(R.id.tv_delete, true);
        } else {
            helper.setVisible(R.id.tv_delete, false);
        }

        RecyclerView rvSecond = helper.getView(R.id.rcy_scoend);
        rvSecond.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rvSecond.setHasFixedSize(true);
        // A new SecondAdapter is built on every bind so the nested list always holds this entity's
        // replies; the inner listener closes over entity so each reply event can name its parent
        // message.
        secondAdapter = new SecondAdapter(R.layout.second_item, entity.getListCommentMsg());
        secondAdapter.setListener(new SecondAdapter.OnReplyActionListener() {
            @Override
            public void onReply(LeaveMessageEntity.ListCommentMsgBean bean) {
                listener.onSecondReply(bean, entity);
            }

            @Override
            public void onDelete(LeaveMessageEntity.ListCommentMsgBean bean) {
                listener.onSecondDelete(bean, entity);
            }

        });
        rvSecond.setAdapter(secondAdapter);
        // The listener field is read at click time, so a listener set after binding still receives
        // the click.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReply(entity);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(entity);
            }
        });
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveMessageEntity item) {
        bindItem(helper, item);
    }

}
