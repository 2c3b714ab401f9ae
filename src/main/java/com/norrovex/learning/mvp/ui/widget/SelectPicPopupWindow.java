/*
 * Builds a white vertical sheet of three full-width buttons and shows it as a focusable popup. The
 * quiz and class-operation popups also use addButton.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norrovex.learning.R;

/**
 * Bottom sheet for a new portrait: take a photo (R.id.btn_take_photo) or pick one
 * (R.id.btn_pick_photo), both handed to the given listener, or cancel.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        addButton(sheet, R.id.btn_take_photo, "拍照", itemsOnClick);
        addButton(sheet, R.id.btn_pick_photo, "从相册选择", itemsOnClick);
        addButton(sheet, View.NO_ID, "取消", new View.OnClickListener() {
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

    /**
     * Adds a button with the given id, text and listener to the end of parent, full width and wrap
     * height. It returns the button so callers can adjust it, as the class-operation popup does
     * with the end-class button's visibility.
     */
    static Button addButton(LinearLayout parent, int id, String text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
