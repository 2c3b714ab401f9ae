/*
 * Builds a white vertical sheet with the shared addButton helper: end-class, quiz and cancel
 * buttons in that order, each full width, shown as a focusable popup.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norrovex.learning.R;

/**
 * The teacher's class operations: end the class (R.id.btn_class_begin, offered only once the
 * class has begun) and start a quiz (R.id.btn_class_answer), both handed to the given listener.
 */
public class SelectOperationPopupWindow extends PopupWindow {

    public SelectOperationPopupWindow(Activity context, boolean isClassBegun, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // The end-class button is always created, so its id exists, but it stays GONE and takes no
        // room until the class has begun.
        SelectPicPopupWindow.addButton(sheet, R.id.btn_class_begin, "下课", itemsOnClick)
                .setVisibility(isClassBegun ? View.VISIBLE : View.GONE);
        SelectPicPopupWindow.addButton(sheet, R.id.btn_class_answer, "答题", itemsOnClick);
        // Cancel only dismisses the popup and has no id, so the given listener never sees it.
        SelectPicPopupWindow.addButton(sheet, View.NO_ID, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(sheet);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
