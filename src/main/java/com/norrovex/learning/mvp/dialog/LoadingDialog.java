/*
 * Wraps an Android Dialog that shows either a spinning CircularRing with a loading message or,
 * after showLoadFailed, a failure message with the ring hidden. The loadFailed flag records which
 * look is on screen. showLoading and dismissLoading both check it first, so they can put the
 * loading look back before reusing the same dialog.
 */
package com.norrovex.learning.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.CircularRing;

/**
 * @类名: LoadingDialog
 * @描述: 加载对话框
 */
public class LoadingDialog {
    private Dialog loadingDialog;
    private TextView messageView;
    private CircularRing loadingRing;
    /**
     * True only between showLoadFailed and the next showLoading or dismissLoading, which both
     * reset it.
     */
    private boolean loadFailed;

    public LoadingDialog(Context context) {
        // Builds the dialog at construction, so loadingDialog, messageView and loadingRing are set
        // before any show or dismiss call.
        initDialog(context, "正在加载");
    }

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // In the failed state the dialog was left showing by showLoadFailed, so this branch
        // restores the ring and message in place instead of calling show again.
        if (loadFailed) {
            loadFailed = false;
            loadingRing.setVisibility(View.VISIBLE);
            messageView.setText("正在加载");
            loadingRing.startAnim();
        } else {
            loadingDialog.show();
            loadingRing.startAnim();
        }
    }

    /**
     * 初始化对话框
     *
     * @param context 当前上下文
     * @param message 要显示的文本消息
     */
    public void initDialog(Context context, String message) {
        //加载dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        // main布局
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_loading_dialog);

        // 进度条
        loadingRing = (CircularRing) view.findViewById(R.id.circular_ring);

        // 显示文本消息
        messageView = (TextView) view.findViewById(R.id.tv_message);
        messageView.setText(message);

        // 初始化对话框
        loadingDialog = new Dialog(context, R.style.loading_dialog); // 自定义dialog样式
        // Both flags start false, and setDialogCancelable later changes only the back-key flag, so
        // touches outside the dialog stay ignored.
        loadingDialog.setCancelable(false);// 默认点击框外不消失
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置对话框是否点外部可关闭
     *
     * @param flag 是否关闭
     */
    public void setDialogCancelable(boolean flag) {
        loadingDialog.setCancelable(flag);
    }

    /**
     * 显示加载失败
     *
     * @return [TextView]
     */
    public TextView showLoadFailed() {
        loadFailed = true;
        // The ring is hidden in the failed state, so the failed branch of dismissLoading restores
        // the loading look and dismisses without stopping the ring.
        loadingRing.setVisibility(View.GONE);
        messageView.setText("加载失败，点击重试");
        loadingDialog.show();
        // The returned view is the dialog's own message TextView, so anything a caller sets on it
        // stays in effect after showLoading resets its text.
        return messageView;
    }

    /**
     * 隐藏进度显示
     */
    public void dismissLoading() {
        if (loadFailed) {
            loadFailed = false;
            loadingRing.setVisibility(View.VISIBLE);
            messageView.setText("正在加载");
            loadingDialog.dismiss();
        } else if (loadingDialog != null) {
            loadingRing.stopAnim();
            loadingDialog.dismiss();
        }
    }
}
