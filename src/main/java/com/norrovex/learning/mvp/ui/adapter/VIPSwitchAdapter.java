/*
 * Lists VIP price options, each row showing its day count and price, and reports row taps through
 * a SwitchClickListener. The first time layout position 1 is bound, that row gets the selected
 * icon and becomes selectedPosition. Callers can later move selectedPosition and checkedPosition
 * through the setters, and both values are read when rows bind or are tapped.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;

import java.util.List;

public class VIPSwitchAdapter extends BaseQuickAdapter<VIPSpecificationsEntity.VipBean.ListBean, BaseViewHolder> {
    private SwitchClickListener switchListener;
    /**
     * Stays true until position 1 has been auto-marked once, so rebinding that row does not repeat
     * the marking.
     */
    private boolean autoSelectPending = true;
    /**
     * -1 means no selection. This value, not the tapped row's position, is what the listener
     * receives.
     */
    private int selectedPosition = -1;
    /**
     * -1 means no row is checked; otherwise it is compared with each row's layout position while
     * binding.
     */
    private int checkedPosition = -1;

    public VIPSwitchAdapter(@Nullable List<VIPSpecificationsEntity.VipBean.ListBean> data) {
        super(R.layout.rv_price_switch_item, data);
    }

    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
    }

    public interface SwitchClickListener {
        void onSwitchClick(BaseViewHolder holder, int position, VIPSpecificationsEntity.VipBean.ListBean item);
    }

    protected void bindSwitchItem(final BaseViewHolder helper, VIPSpecificationsEntity.VipBean.ListBean item) {
        //默认选中第一个
        Log.e("tag", helper.getLayoutPosition() + "sssssssss");
        // Layout positions count from 0 and include any header rows, so 1 is the second row in the
        // RecyclerView.
        if (helper.getLayoutPosition() == 1 && autoSelectPending) {
            helper.setImageResource(R.id.iv_month, R.drawable.icon_click_buy);
            selectedPosition = 1;
            autoSelectPending = false;
        }
        //设置文字
        helper.setText(R.id.tv_vip_day, item.getDay() + "天").setText(R.id.tv_vip_price, "￥" + item.getMoney() + "元");
        //点击
        if (switchListener != null) {
            // The click handler is attached only if a listener is already set when the row binds;
            // rows bound before setSwitchListener get no handler until they are rebound.
            helper.getView(R.id.rl_vip_switch).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes selectedPosition as it stands at tap time; the tapped row itself is
                    // identified by holder and item.
                    switchListener.onSwitchClick(helper, selectedPosition, item);
                }
            });
        }
        // On the row matching checkedPosition, setGone with false sets the background line to
        // GONE.
        if (checkedPosition != -1 && checkedPosition == helper.getLayoutPosition()) {
            helper.setGone(R.id.view_bg_line, false);
        }
    }

    public void setSwitchListener(SwitchClickListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, VIPSpecificationsEntity.VipBean.ListBean item) {
        bindSwitchItem(helper, item);
    }
}
