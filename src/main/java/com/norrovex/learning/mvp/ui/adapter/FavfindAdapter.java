/*
 * Shows one course-type name per UserFavsBean row in a layout supplied by the caller, with convert
 * delegating straight to bindFav.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;

import java.util.List;

public class FavfindAdapter extends BaseQuickAdapter<ListFavfindEntity.UserFavsBean, BaseViewHolder> {

    public FavfindAdapter(int layoutResId, @Nullable List<ListFavfindEntity.UserFavsBean> data) {
        super(layoutResId, data);
    }

    /**
     * The name is read through getCourseType(), so each item needs a non-null course type or the
     * bind throws NullPointerException.
     */
    protected void bindFav(BaseViewHolder helper, ListFavfindEntity.UserFavsBean item) {
        helper.setText(R.id.tv_sub_name, item.getCourseType().getTypeName());
    }

    @Override
    protected void convert(BaseViewHolder helper, ListFavfindEntity.UserFavsBean item) {
        bindFav(helper, item);
    }
}
