/*
 * Lists online members in a RecyclerView through BaseQuickAdapter. Each row shows the member's
 * circular portrait, name and a drop control. The control is visible only when the logged-in user
 * is the owner, and never on the owner's own row. Taps on it reach the adapter's child-click
 * listener, because the control is registered with addOnClickListener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import java.util.List;

/**
 * 在线成员
 */

public class UserOnlineAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {
    private String ownerId;
    private String loginUserId;
    private Context context;

    public UserOnlineAdapter(int layoutResId, @Nullable List<UserOnlineEntity> data, Context mcontext, String ownerId, String loginUserId) {
        super(layoutResId, data);
        this.loginUserId = loginUserId;
        this.context = mcontext;
        this.ownerId = ownerId;
    }

    /**
     * 绑定在线成员
     *
     * @param helper Helper
     * @param item   数据
     */
    protected void bindUserItem(final BaseViewHolder helper, final UserOnlineEntity item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img_head);
        // Loads with the context given at construction, so Glide ties these requests to that
        // context's lifecycle rather than to the row view.
        Glide.with(context)
                .load(item.getPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait)).apply(RequestOptions.circleCropTransform())
                .into(imageView);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.tv_drop);
        // loginUserId must be non-null here, while a null ownerId just counts as "not the owner".
        // For example, logged in as owner A, row B shows the control and row A hides it; logged in
        // as B, every row hides it.
        if (loginUserId.equals(ownerId)) {//如果是主持人登录
            if (ownerId.equals(item.getUserId())) {//过滤自己
                helper.setVisible(R.id.tv_drop, false);
            } else {
                helper.setVisible(R.id.tv_drop, true);
            }
        } else {//如果是连麦用户或者观看用户登录
            helper.setVisible(R.id.tv_drop, false);
        }

    }

    /**
     * BaseQuickAdapter calls this for each bound row; all the work is delegated to bindUserItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {
        bindUserItem(helper, item);
    }
}
