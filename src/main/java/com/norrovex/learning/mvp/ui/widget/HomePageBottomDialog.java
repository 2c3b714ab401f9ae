/*
 * Shows a bottom sheet with three option rows and a cancel label. onCreateDialog inflates the
 * layout into a full-width window aligned to the bottom, binds the views and wires the clicks. The
 * three option rows share one listener that dismisses the dialog and passes the tapped view to the
 * callback set through setOnclickListener, while cancel only dismisses. Callers tell the options
 * apart by the view's id, and the callback is cleared in onDestroy.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.learning.R;

/**
 * 首页底部弹框
 */

public class HomePageBottomDialog extends DialogFragment {

    @BindView(R.id.linear_wechat)
    LinearLayout mLinearWechat;
    @BindView(R.id.linear_wechat_firents)
    LinearLayout mLinearWechatFirents;
    @BindView(R.id.linear_report)
    LinearLayout mLinearQq;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;


    /**
     * Held only in memory; it is read on each option click and set back to null in onDestroy.
     */
    private OnButtomClickLisenner mOnButtomClickLisenner;

    Unbinder unbinder;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The dialog is dismissed before the callback runs. The callback is skipped when no
            // listener is set, for example after the fragment was recreated by the system.
            dismiss();
            if (mOnButtomClickLisenner != null) {
                mOnButtomClickLisenner.onClick(view);
            }
        }
    };

    /**
     * Must run after ButterKnife.bind because it uses the bound views; onCreateDialog calls them
     * in that order.
     */
    private void initClickTypes() {
        mLinearQq.setOnClickListener(mOnClickListener);
        mLinearWechat.setOnClickListener(mOnClickListener);
        mLinearWechatFirents.setOnClickListener(mOnClickListener);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.homepage_botoom_dialog_item);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // setContentView above must come first so that the four required views exist for the
        // lookup.
        ButterKnife.bind(this, dialog);
        initClickTypes();
        return dialog;

    }



    @Override
    public void onDestroy() {
        // Clearing the callback here stops the destroyed fragment from keeping a reference to the
        // host's listener.
        setOnclickListener(null);
        super.onDestroy();
    }

    public void setOnclickListener(OnButtomClickLisenner onClickListener) {
        mOnButtomClickLisenner = onClickListener;
    }

    /**
     * Receives the tapped option row; a tap on the cancel label never reaches it.
     */
    public interface OnButtomClickLisenner {
        void onClick(View v);
    }
}
