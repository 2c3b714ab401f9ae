/*
 * A chat dialog fragment pinned to the bottom of the screen at full width. onCreateDialog builds
 * the window, binds the views with ButterKnife and then wires the controls. The host must call
 * setSudentVoiceListener before the dialog is created, because wiring hands the chat RecyclerView
 * to that listener at once, and the send button later forwards URL-encoded text to it. The public
 * silence flag, read at wiring time, disables the input and swaps its hint.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.learning.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StudentVoiceDialog extends DialogFragment {
    @BindView(R.id.tv_return_live)
    TextView mTvReturnLive;
    @BindView(R.id.recycler_chat_info)
    RecyclerView mRecyclerChatInfo;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;
    Unbinder unbinder;
    public boolean silence;

    /**
     * Needs the views bound and mSudentVoiceListener set, since the first line calls the listener.
     */
    private void initClickTypes() {
        mSudentVoiceListener.setRecyclerView(mRecyclerChatInfo);
        mTvReturnLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });
        // silence is read only here, so changing it after the dialog is built does not update the
        // input.
        mEditInputContent.setEnabled(!silence);
        mEditInputContent.setHint(silence?"禁言中":"请输入内容");
        mTvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is not sent; other text is encoded as
                // UTF-8 form data, e.g. "a b" becomes "a+b", and passed on with the input row.
                String str = mEditInputContent.getText().toString().trim();
                try {
                    if(!TextUtils.isEmpty(str))
                    mSudentVoiceListener.sendMsg(URLEncoder.encode(str,"UTF-8"),mLinearInputContent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Host callbacks: one receives the chat list once during wiring, the other receives each
     * encoded message together with the input row.
     */
    public interface SudentVoiceListener {
        void sendMsg(String content, LinearLayout linear);
        void setRecyclerView(RecyclerView recyclerView);
    }

    public void setSudentVoiceListener(SudentVoiceListener sudentVoiceListener) {
        mSudentVoiceListener = sudentVoiceListener;
    }

    private SudentVoiceListener mSudentVoiceListener;

    public EditText getEditInputContent() {
        return mEditInputContent;
    }

    public RecyclerView getRecyclerChatInfo() {
        return mRecyclerChatInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_student_voice_chat);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置宽度为屏宽
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width pins the dialog to the bottom edge across the
        // whole screen width.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // Binding must come before initClickTypes, which reads the bound fields.
        ButterKnife.bind(this, dialog);
        initClickTypes();
        return dialog;
    }
    @Override
    public void onDestroy() {
        // Clears the listener so the destroyed fragment no longer holds the host callback.
        setSudentVoiceListener(null);
        super.onDestroy();
    }
}
