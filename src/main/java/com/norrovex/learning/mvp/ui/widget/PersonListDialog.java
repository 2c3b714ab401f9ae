/*
 * Shows a title-less dialog anchored to the bottom of the screen at full width, holding a text
 * view and a RecyclerView. onCreateDialog inflates the layout and binds the views with
 * ButterKnife. It then passes the RecyclerView to the registered listener so the host can fill it,
 * and tapping the text view dismisses the dialog.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.learning.R;

/**
 * 该类需要动态设置recyclerView
 */

public class PersonListDialog extends DialogFragment {


    @BindView(R.id.tv_return_live)
    TextView mTvReturnLive;
    @BindView(R.id.recycler_chat_info)
    RecyclerView mRecyclerChatInfo;
    Unbinder unbinder;
    private PersonListListener mPersonListListener;

    /**
     * Precondition: setPersonListListener must have been called with a non-null listener before
     * the dialog is created, because the first line dereferences it without a check.
     */
    private void initClickTypes() {
        mPersonListListener.setRecyclerView(mRecyclerChatInfo);
        mTvReturnLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonListDialog.this.dismiss();
            }
        });
    }

    public RecyclerView getRecyclerChatInfo() {
        return mRecyclerChatInfo;
    }

    /**
     * 与activity或者其他容器连接
     */
    public interface PersonListListener {

        void setRecyclerView(RecyclerView recyclerView);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_person_list_item);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Binding must come before initClickTypes, which reads both bound fields.
        ButterKnife.bind(this, dialog);
        initClickTypes();
        return dialog;
    }


    @Override
    public void onDestroy() {
        // Clearing the listener drops the fragment's reference to its host once the fragment is
        // destroyed.
        setPersonListListener(null);
        super.onDestroy();
    }

    public void setPersonListListener(PersonListListener personListListener) {
        this.mPersonListListener = personListListener;
    }
}
