/*
 * Binds lesson rows: a cover image, the creation time formatted as month-day hour:minute, the
 * lesson name and the buy count. The upload, price, teacher-name and iv_isGone views are hidden on
 * every row. The settings layout is shown only when the lesson's teacher id equals the signed-in
 * user's id, which is read once from the local user table at construction.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.model.entity.User;

import java.util.List;

public class LesstionHourAdapter extends BaseQuickAdapter<LesstionHourEntity, BaseViewHolder> {

    private final long currentUserId;

    public LesstionHourAdapter(int layoutResId, @Nullable List<LesstionHourEntity> data) {
        super(layoutResId, data);
        // At least one user must be stored, or get(0) throws; caching the id keeps each bind from
        // querying the database.
        User user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        currentUserId = user.getId();
    }

    protected void bindItem(BaseViewHolder helper, final LesstionHourEntity item) {

        ImageView imgVideo = helper.getView(R.id.iv_bg);

        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item.getCover())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                .into(imgVideo);

        helper.setText(R.id.tv_date, StringUtils.formatTimestamp(item.getCreateTime(), "MM-dd HH:mm"));
        // Appending "" turns the count into text, e.g. 12 becomes "12", so setText receives a
        // string rather than an int argument.
        helper.setText(R.id.tv_title, item.getLessionName()).setText(R.id.tv_people_number, item.getBuyCount() + "");
        helper.setVisible(R.id.tv_upload, false).setVisible(R.id.tv_price, false)
                .setVisible(R.id.tv_teacher_name, false).setVisible(R.id.iv_isGone, false);
        // Both branches set visibility because recycled rows keep the settings state of their
        // previous lesson.
        if (currentUserId == item.getTeacherId()) {
            helper.setVisible(R.id.lyo_setting, true);
        } else {
            helper.setVisible(R.id.lyo_setting, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LesstionHourEntity item) {
        bindItem(helper, item);
    }
}
