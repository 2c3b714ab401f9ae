/*
 * Builds a column of six tappable text views in code, each given an id from R and a label from the
 * parallel texts array at the same index. Every tap hands the tapped view to the listener, if one
 * is set. The dialog neither closes itself nor reads the amount; the listener must tell the
 * choices apart by view id.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovex.learning.R;

/**
 * The tip choices of a voice class: 2, 6, 8, 22 or 66 yuan, or any amount; the chosen view goes to
 * the OnclickDaShangListener, which tells them apart by id.
 */
public class DaShangDialog extends DialogFragment {

    public interface OnclickDaShangListener {
        void onclick(View view);
    }

    private OnclickDaShangListener onclickDaShangListener;

    public void setOnclickDaShangListener(OnclickDaShangListener onclickDaShangListener) {
        this.onclickDaShangListener = onclickDaShangListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout choices = new LinearLayout(getContext());
        choices.setOrientation(LinearLayout.VERTICAL);
        // ids and texts are paired by index, so both arrays need the same length and order; the
        // loop runs over ids.length, so a shorter texts array would throw.
        int[] ids = {R.id.tv_liangyuan, R.id.tv_liuyuan, R.id.tv_bayuan, R.id.tv_ershieryuan, R.id.tv_liuliuyuan, R.id.tv_suixinshang};
        String[] texts = {"￥2", "￥6", "￥8", "￥22", "￥66", "随心赏"};
        // Twelve density pixels of padding on every side: 36 px at density 3.0.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ids.length; i++) {
            TextView choice = new TextView(getContext());
            choice.setId(ids[i]);
            choice.setText(texts[i]);
            choice.setGravity(Gravity.CENTER);
            choice.setPadding(pad, pad, pad, pad);
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickDaShangListener != null) {
                        onclickDaShangListener.onclick(v);
                    }
                }
            });
            choices.addView(choice);
        }
        return choices;
    }
}
