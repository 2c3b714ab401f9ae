/*
 * Shows series lessons with a cover, title and study count, and decides two overlay icons per row.
 * The settings icon depends on comparing the item's teacher id with the current user, and
 * iv_isGone depends on the item's status. The current user is read once, in the constructor, and
 * kept for every later bind.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.mvp.model.entity.HomePageSeriesLessonsEntity;
import com.norrovex.learning.mvp.model.entity.User;

import java.util.List;

public class HomePageSeriesLessonsAdapter extends BaseQuickAdapter<HomePageSeriesLessonsEntity, BaseViewHolder> {
    private final User currentUser;

    public HomePageSeriesLessonsAdapter(int layoutResId, @Nullable List<HomePageSeriesLessonsEntity> data) {
        super(layoutResId, data);
        // Loads every stored User and takes the first one. This runs a database read on the
        // constructing thread, and an empty table makes get(0) throw IndexOutOfBoundsException.
        List<User> userList = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        currentUser = userList.get(0);
    }

    protected void bindSeries(BaseViewHolder helper, HomePageSeriesLessonsEntity item) {
        ImageView ivBG = helper.getView(R.id.iv_bg);
        // Uses the application context, so the load is not tied to the hosting screen's lifecycle.
        Glide.with(BaseApplication.getAppContext())
                .load(item.getCover())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg))
                .into(ivBG);

        helper.setText(R.id.tv_title, item.getCourseName())
                .setText(R.id.tv_people_number, item.getStudyCount() + "");

        // Only the teacher who owns the series sees the settings button
        if (currentUser.getId() == item.getTeacherId()) {
            helper.setVisible(R.id.iv_setting, true);
        } else {
            helper.setVisible(R.id.iv_setting, false);
        }
        // setVisible hides with INVISIBLE, which keeps the icon's space, unlike the setGone used
        // in other adapters. The icon shows only when status is 0.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.iv_isGone, true);
        } else {
            helper.setVisible(R.id.iv_isGone, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageSeriesLessonsEntity item) {
        bindSeries(helper, item);
    }
}
