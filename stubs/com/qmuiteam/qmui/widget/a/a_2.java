// Stand-in for QMUI Android: widget.dialog.QMUIBottomSheet under its short name. a_3 = BottomGridSheetBuilder:
// a(imageRes, text, tag, style)=addItem (the tag is set on the item view), a(a_4)=setOnSheetItemClickListener,
// a()=build; a_4.a(sheet, itemView) = onClick.
package com.qmuiteam.qmui.widget.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends QMUIBottomSheet {

    public a_2(Context context) {
        super(context);
    }

    public static class a_3 {
        public interface a_4 {
            void a(a_2 dialog, View itemView);
        }

        private final Context context;
        private final List<TextView> items = new ArrayList<>();
        private a_4 listener;

        public a_3(Context context) {
            this.context = context;
        }

        /**
         * The style argument is ignored and every item goes into one row; QMUI's grid sheet uses
         * it to put the item on the first or the second line.
         */
        public a_3 a(int imageRes, String text, Object tag, int style) {
            TextView item = new TextView(context);
            item.setText(text);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
            item.setTag(tag);
            items.add(item);
            return this;
        }

        public a_3 a(a_4 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 a() {
            final a_2 sheet = new a_2(context);
            LinearLayout row = new LinearLayout(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            for (TextView item : items) {
                item.setOnClickListener(v -> {
                    if (listener != null) listener.a(sheet, v);
                });
                row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            sheet.setBottomContent(row);
            return sheet;
        }
    }
}
