/*
 * Lists the coupons offered before payment, each with a message and a ￥ amount, and marks one
 * chosen row. selectedPosition holds the chosen layout position, with -1 meaning none; bindCoupon
 * compares it with each row's position and forwards row clicks to the listener set through
 * setSwitchListener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<SeriesPayEntity.PayBeforePromsBean, BaseViewHolder> {

    /**
     * -1 means no coupon is chosen; clicks never change this value, only setSelectedPosition does.
     */
    private int selectedPosition = -1;
    private OnSwitchItemListener switchListener;
    private boolean buyEnabled = true;

    public CouponsAdapter(@Nullable List<SeriesPayEntity.PayBeforePromsBean> data) {
        super(R.layout.rv_coupons_item, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesPayEntity.PayBeforePromsBean item) {
        bindCoupon(helper, item);
    }

    protected void bindCoupon(BaseViewHolder holder , SeriesPayEntity.PayBeforePromsBean item) {
        // The -1 check stops a holder whose layout position is also -1, RecyclerView's
        // NO_POSITION, from matching when nothing is selected.
        if (selectedPosition != -1 && holder.getLayoutPosition() == selectedPosition) {
            holder.setImageResource(R.id.iv_buy , R.drawable.icon_click_buy);
            buyEnabled = false;
        }
        holder
                .setText(R.id.tv_money_title , item.getMsg())
                .setText(R.id.tv_money_value , "￥" + item.getMoney());
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks and a null one ignores them; it receives the stored selection, not the clicked
        // row's position, which it can read from holder.
        holder.getView(R.id.rl_switch_coupons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchListener != null) {
                    switchListener.onSwitchItem(holder , selectedPosition , item);
                }
            }
        });

    }

    public void setSwitchListener(OnSwitchItemListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Notified when a coupon item is clicked, with the currently selected position.
     */
    public interface OnSwitchItemListener {
        void onSwitchItem(BaseViewHolder holder , int selectedPosition , SeriesPayEntity.PayBeforePromsBean item);
    }
}
