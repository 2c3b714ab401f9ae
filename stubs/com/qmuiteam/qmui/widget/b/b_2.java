// Stand-in for QMUI Android (com.qmuiteam.qmui): widget.popup.QMUIListPopup under its short name, a popup list
// under an anchor view. new(context, direction, adapter); a(width, maxHeight, listener)=create,
// a(View)=show, d()=dismiss, a(int)=setPreferredDirection, b(int)=setAnimStyle.
package com.qmuiteam.qmui.widget.b;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class b_2 {
    private final Context context;
    private final ListAdapter adapter;
    private int direction;
    private int animStyle;
    private PopupWindow popup;

    public b_2(Context context, int direction, ListAdapter adapter) {
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
    }

    public void a(int width, int maxHeight, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        popup = new PopupWindow(list, width, maxHeight, true);
    }

    public void a(int direction) {
        this.direction = direction;
    }

    public void b(int animStyle) {
        this.animStyle = animStyle;
    }

    /** Shows below the anchor, or above it when the preferred direction is 0 (top). */
    public void a(View anchor) {
        if (popup == null) return;
        popup.setAnimationStyle(animStyle);
        int yOff = direction == 0 ? -(anchor.getHeight() + popup.getHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOff);
    }

    public void d() {
        if (popup != null) popup.dismiss();
    }
}
