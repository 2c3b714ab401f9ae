/*
 * Shows course tag chips and forwards chip taps to a registered listener. Each chip's look follows
 * the item's own selected flag. bindTag styles and labels the chip and attaches a click handler
 * that passes the holder, the item and the stored selectedPosition. The adapter itself never
 * changes that position or any item flag, so whoever handles the tap must update them through
 * setSelectedPosition and the data, then refresh the list.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<CourseTagTypeEntity.ChildrenBean,BaseViewHolder> {

    /**
     * Starts at -1 until setSelectedPosition is called. Its only use is to reach the listener as
     * lastPosition.
     */
    private int selectedPosition = -1;
    private boolean selectable = true;

    public TagAdapter(@Nullable List<CourseTagTypeEntity.ChildrenBean> data) {
        super(R.layout.recyclerview_kinds_tag_item, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    protected void bindTag(BaseViewHolder item, CourseTagTypeEntity.ChildrenBean data) {
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // style of the item it showed before.
        if (data.isSelected()) {
            item.setBackgroundRes(R.id.tv_tag,R.drawable.shape_kinds_tag_bg)
                    .setTextColor(R.id.tv_tag,Color.parseColor("#0099ff"));
        }else {
            item.setBackgroundRes(R.id.tv_tag,R.drawable.shape_kinds_tag_bg_fill)
                    .setTextColor(R.id.tv_tag, Color.parseColor("#3f3f40"));
        }
        item.setText(R.id.tv_tag,data.getTypeName());
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives taps from chips already on screen.
        item.getView(R.id.tv_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onTagClick(item,data,selectedPosition);
                }
            }
        });
    }

    private OnTagClickListener listener;

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener{
        void onTagClick(BaseViewHolder holder,CourseTagTypeEntity.ChildrenBean data,int lastPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTagTypeEntity.ChildrenBean item) {
        bindTag(helper, item);
    }
}
