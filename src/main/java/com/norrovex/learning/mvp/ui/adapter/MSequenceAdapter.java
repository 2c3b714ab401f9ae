/*
 * Binds rows that each show a checkbox, a play or pause icon, and a name cut from the item's
 * client id. Checkbox changes go to CheckedListener with the row's adapter position, and taps on
 * the icon are routed through the base adapter's child-click mechanism. setListener must be called
 * before the user can toggle a checkbox.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.MSequenceEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class MSequenceAdapter extends BaseQuickAdapter<MSequenceEntity, BaseViewHolder> {

    private CheckedListener listener;

    public MSequenceAdapter(int layoutResId, @Nullable List<MSequenceEntity> data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, final MSequenceEntity item) {
        //判断clientId 获取名字
        int k = item.getClientId().indexOf("_");
        // Captured at bind time, so the callback reports the position the row had when it was last
        // bound.
        final int position = helper.getAdapterPosition();
        String resurt = item.getClientId().substring(0, k);

        CheckBox cb = helper.getView(R.id.cb_video);

        // The previous listener is removed before setChecked so that restoring the state of a
        // recycled view does not fire onItemChecked for the item it showed before.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelect());
        cb.setSelected(item.isSelect());

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onItemChecked(position, isChecked);
            }
        });
        try {
            // The video flag picks the icon: true shows the pause image and false the start image.
            if (item.isVideoFlag()) {
                ((ImageView) helper.getView(R.id.iv_voice)).setImageResource(R.mipmap.icon_pause_3);

            } else {
                ((ImageView) helper.getView(R.id.iv_voice)).setImageResource(R.mipmap.icon_start_3);
            }
            helper.setText(R.id.tv_name, URLDecoder.decode(resurt, "UTF-8"));
            helper.addOnClickListener(R.id.iv_voice);

        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected; if it
            // ran, the name text would stay unset for this bind.
            ThrowableExtension.printStackTrace(e);
        }
    }

    public void setListener(CheckedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MSequenceEntity item) {
        bindItem(helper, item);
    }

    public interface CheckedListener {
        void onItemChecked(int position, boolean checked);
    }

}
