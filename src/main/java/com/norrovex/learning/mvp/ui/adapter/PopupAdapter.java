/*
 * Shows named entries, each with an on/off switch that is visible only when the entry's isFaYan
 * flag is set and checked from its isCheck flag. Toggles are reported by list position to the
 * OnSwitchChangeListener given through setListener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.VoiceHandUpEntity;
import com.norrovex.learning.mvp.ui.widget.SwitchButton;

import java.util.List;

public class PopupAdapter extends BaseQuickAdapter {

    private OnSwitchChangeListener listener;

    public PopupAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, VoiceHandUpEntity item) {

        helper.setText(R.id.tv_name, item.getName());
        SwitchButton switchButton = helper.getView(R.id.btn_switch);
        // Read at bind time and captured by the listener, so it is the adapter position when the
        // row was last bound.
        final int position = helper.getAdapterPosition();

        helper.setVisible(R.id.btn_switch, item.isFaYan());
        // The old listener is removed before setChecked so that restoring a recycled row's saved
        // state fires no change event; the new listener is attached only afterwards.
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(item.isCheck());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChange(position, isChecked);
            }
        });
    }


    public void setListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (VoiceHandUpEntity) item);
    }

    public interface OnSwitchChangeListener {
        void onCheckedChange(int position, boolean isChecked);
    }
}
