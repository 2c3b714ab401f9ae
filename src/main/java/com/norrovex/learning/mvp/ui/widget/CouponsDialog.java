/*
 * Builds its view in code: a vertical column holding a RecyclerView of coupons backed by a
 * CouponsAdapter, with a button below it. The list, starting position and callback must be set
 * through the setters before the view is created, since onCreateView reads them only then. Picking
 * a row or the button reports through the callback when one is set, then dismisses the dialog with
 * dismissAllowingStateLoss.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.ui.adapter.CouponsAdapter;

import java.util.List;

/**
 * Lists the order's coupons with the one in use (setFirstPosint) marked. Picking one hands it and
 * its position to OnCouponsItemValue.itemValue; "不使用优惠券" calls notCoupons. Either closes the
 * dialog.
 */
public class CouponsDialog extends DialogFragment {

    public interface OnCouponsItemValue {
        void itemValue(SeriesPayEntity.PayBeforePromsBean item, int position);

        void notCoupons(String msg);
    }

    private List<SeriesPayEntity.PayBeforePromsBean> list;
    /**
     * Stays minus one until setFirstPosint is called, and is passed unchanged to the adapter as
     * its selected position.
     */
    private int firstPosition = -1;
    private OnCouponsItemValue onCouponsItemValue;

    public void setList(List<SeriesPayEntity.PayBeforePromsBean> list) {
        this.list = list;
    }

    public void setFirstPosint(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setOnCouponsItemValue(OnCouponsItemValue onCouponsItemValue) {
        this.onCouponsItemValue = onCouponsItemValue;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        CouponsAdapter adapter = new CouponsAdapter(list);
        adapter.setSelectedPosition(firstPosition);
        adapter.setSwitchListener(new CouponsAdapter.OnSwitchItemListener() {
            @Override
            public void onSwitchItem(BaseViewHolder holder, int selectedPosition, SeriesPayEntity.PayBeforePromsBean item) {
                if (onCouponsItemValue != null) {
                    onCouponsItemValue.itemValue(item, holder.getLayoutPosition());
                }
                // dismissAllowingStateLoss lets the close go through even after the host's state
                // has been saved, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        recycler.setAdapter(adapter);
        content.addView(recycler);
        final Button none = new Button(getContext());
        none.setText("不使用优惠券");
        none.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCouponsItemValue != null) {
                    // The button's own label is what notCoupons receives, so changing that label
                    // changes the message passed on.
                    onCouponsItemValue.notCoupons(none.getText().toString());
                }
                dismissAllowingStateLoss();
            }
        });
        content.addView(none);
        return content;
    }
}
