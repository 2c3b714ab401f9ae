// Stand-in for QMUI Android (com.qmuiteam.qmui): widget.dialog.QMUIDialog, a plain dialog with a title, a body
// (a message or an edit text) and a row of actions, built by MessageDialogBuilder / EditTextDialogBuilder.
// Builder members keep the short names the callers write: b(String)=setTitle, a(String)=setMessage/setPlaceholder,
// a(int)=setInputType, a(String, ActionListener)=addAction, c()=getEditText, e()=show.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    /**
     * Unlike QMUI, whose one-argument constructor applies its own QMUI_Dialog style, this stub
     * takes the context's default dialog theme.
     */
    public QMUIDialog(Context context) {
        super(context);
    }

    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        private String title;
        private final List<String> actionTexts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> actionListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T b(String title) {
            this.title = title;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T a(String text, QMUIDialogAction.ActionListener listener) {
            actionTexts.add(text);
            actionListeners.add(listener);
            return (T) this;
        }

        protected abstract View onCreateContent(Context context);

        /** create and show */
        public QMUIDialog e() {
            // Unlike QMUI's builder, which lays the dialog out with its themed title, content and
            // action styles, this stub builds plain unstyled TextViews in a LinearLayout with a
            // fixed 16dp padding.
            final QMUIDialog dialog = new QMUIDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                root.addView(titleView);
            }
            root.addView(onCreateContent(context));
            LinearLayout actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < actionTexts.size(); i++) {
                final int index = i;
                TextView action = new TextView(context);
                action.setText(actionTexts.get(i));
                action.setPadding(pad, pad / 2, 0, 0);
                action.setOnClickListener(v -> {
                    if (actionListeners.get(index) != null) actionListeners.get(index).onClick(dialog, index);
                });
                actions.addView(action);
            }
            root.addView(actions);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private String message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        /** setMessage */
        public MessageDialogBuilder a(String message) {
            this.message = message;
            return this;
        }

        @Override
        protected View onCreateContent(Context context) {
            TextView view = new TextView(context);
            view.setText(message);
            return view;
        }
    }

    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {
        private String placeholder;
        private int inputType = android.text.InputType.TYPE_CLASS_TEXT;
        private EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
        }

        /** setPlaceholder */
        public EditTextDialogBuilder a(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /** setInputType */
        public EditTextDialogBuilder a(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /** getEditText; null until e() has built the dialog */
        public EditText c() {
            return editText;
        }

        @Override
        protected View onCreateContent(Context context) {
            editText = new EditText(context);
            editText.setHint(placeholder);
            editText.setInputType(inputType);
            return editText;
        }
    }
}
