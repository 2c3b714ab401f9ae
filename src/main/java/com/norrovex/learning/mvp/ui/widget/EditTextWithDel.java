/*
 * Shows the system clear-cancel drawable at the end of the field exactly while it holds text,
 * refreshing it after every edit and once at construction. A touch released within the mark's
 * width of the right padding edge empties the field and consumes the event. Every other touch goes
 * to the normal EditText handling.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a delete mark at its end while it holds text; touching the mark clears it.
 */
public class EditTextWithDel extends AppCompatEditText {
    private final Drawable deleteMark;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the normal EditText look whether the
        // view is built from code or from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deleteMark = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        deleteMark.setBounds(0, 0, deleteMark.getIntrinsicWidth(), deleteMark.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMark();
            }
        });
        updateMark();
    }

    private void updateMark() {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables already set and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? deleteMark : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - deleteMark.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
