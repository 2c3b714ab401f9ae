/*
 * Shows each course type's name as a plain label and hides the delete icon on every row, so rows
 * here offer no delete action.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;

import java.util.List;

public class ListFavfindAdapter extends BaseQuickAdapter<ListFavfindEntity.CourseTypesBean, BaseViewHolder> {

    public ListFavfindAdapter(int layoutResId, @Nullable List<ListFavfindEntity.CourseTypesBean> data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, final ListFavfindEntity.CourseTypesBean item) {
        helper.setText(R.id.tv_sub_name, item.getTypeName());
        // Passing false makes the icon GONE, so it also takes no space in the row layout.
        helper.setGone(R.id.iv_delete, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListFavfindEntity.CourseTypesBean item) {
        bindItem(helper, item);
    }

}
