// Stand-in for QMUI Android (com.qmuiteam.qmui): widget.dialog.QMUIBottomSheet, a dialog at the bottom of the
// screen. BottomListSheetBuilder: a(String)=addItem, a(listener)=setOnSheetItemClickListener, a()=build.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
    }

    /** Puts the content at the bottom, full width. */
    public void setBottomContent(View content) {
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class BottomListSheetBuilder {
        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder a(String text) {
            items.add(text);
            return this;
        }

        public BottomListSheetBuilder a(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet a() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            // The items sit in a plain LinearLayout that does not scroll; QMUI's list sheet shows
            // them in a ListView, so a long list scrolls there.
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final TextView item = new TextView(context);
                item.setText(items.get(i));
                item.setGravity(Gravity.CENTER);
                item.setPadding(pad, pad, pad, pad);
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(sheet, v, position, items.get(position));
                });
                list.addView(item);
            }
            sheet.setBottomContent(list);
            return sheet;
        }
    }
}
