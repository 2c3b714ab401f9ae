// Stand-in for SuperTextView 2.x (com.allen.library): SuperTextView, a bar with a left icon and text, a centred
// text, a right text and icon, and a bottom divider. The setters keep the short names the callers write:
// a(String)/a(int)/a(boolean)/a(Drawable) = left text, colour, bold, drawable; b(String)/b(int) = centre text and
// colour, b(Drawable) = right text's drawable; c(CharSequence)/c(int) = right text and colour, c(Drawable) =
// background; d(int)/e(int) = left/right icon; f(int) = divider visibility. Listeners: f/j = left/right icon,
// h/l = left/right text, m = the whole bar.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends FrameLayout {

    public interface f {
        void a(ImageView imageView);
    }

    public interface h {
        void a();
    }

    public interface j {
        void a(ImageView imageView);
    }

    public interface l {
        void a();
    }

    public interface m {
        void a(SuperTextView superTextView);
    }

    private final ImageView leftIcon, rightIcon;
    private final TextView leftTv, centerTv, rightTv;
    private final View divider;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * Only three of the layout's attributes are applied in this stub, unlike the library's
     * SuperTextView, which also applies its other attributes, such as the centre text, the text
     * colours and the right icon.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(4 * pad);
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        leftTv = new TextView(context);
        left.addView(leftIcon);
        left.addView(leftTv);
        left.setPadding(pad, 0, pad, 0);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        centerTv = new TextView(context);
        addView(centerTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTv = new TextView(context);
        rightIcon = new ImageView(context);
        right.addView(rightTv);
        right.addView(rightIcon);
        right.setPadding(pad, 0, pad, 0);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        // the layout's left and right texts, as the library's sLeftTextString and sRightTextString attributes give them,
        // and its left icon, as sLeftIconRes gives it
        leftTv.setText(text(context, attrs, "sLeftTextString"));
        rightTv.setText(text(context, attrs, "sRightTextString"));
        leftIcon.setImageResource(icon(context, attrs, "sLeftIconRes"));
    }

    private static String text(Context context, AttributeSet attrs, String attr) {
        TypedArray a = styled(context, attrs, attr);
        String text = a.getString(0);
        a.recycle();
        return text;
    }

    private static int icon(Context context, AttributeSet attrs, String attr) {
        TypedArray a = styled(context, attrs, attr);
        int resId = a.getResourceId(0, 0);
        a.recycle();
        return resId;
    }

    /** The layout's value of one of the app's own attributes (declared in res/values/attrs.xml). */
    private static TypedArray styled(Context context, AttributeSet attrs, String attr) {
        return context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier(attr, "attr", context.getPackageName())});
    }

    public ImageView getLeftIconIV() {
        return leftIcon;
    }

    public ImageView getRightIconIV() {
        return rightIcon;
    }

    public SuperTextView a(String text) {
        leftTv.setText(text);
        return this;
    }

    public SuperTextView a(int color) {
        leftTv.setTextColor(color);
        return this;
    }

    public SuperTextView a(boolean bold) {
        leftTv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public SuperTextView a(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftTv.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public SuperTextView b(String text) {
        centerTv.setText(text);
        return this;
    }

    public SuperTextView b(int color) {
        centerTv.setTextColor(color);
        return this;
    }

    public SuperTextView b(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    public SuperTextView c(CharSequence text) {
        rightTv.setText(text);
        return this;
    }

    public SuperTextView c(int color) {
        rightTv.setTextColor(color);
        return this;
    }

    public SuperTextView c(Drawable background) {
        setBackground(background);
        return this;
    }

    public SuperTextView d(int resId) {
        leftIcon.setImageResource(resId);
        return this;
    }

    public SuperTextView e(int resId) {
        rightIcon.setImageResource(resId);
        return this;
    }

    public SuperTextView f(int visibility) {
        divider.setVisibility(visibility);
        return this;
    }

    public SuperTextView a(final f listener) {
        leftIcon.setOnClickListener(v -> listener.a(leftIcon));
        return this;
    }

    public SuperTextView a(final h listener) {
        leftTv.setOnClickListener(v -> listener.a());
        return this;
    }

    public SuperTextView a(final j listener) {
        rightIcon.setOnClickListener(v -> listener.a(rightIcon));
        return this;
    }

    public SuperTextView a(final l listener) {
        rightTv.setOnClickListener(v -> listener.a());
        return this;
    }

    public SuperTextView a(final m listener) {
        setOnClickListener(v -> listener.a(this));
        return this;
    }
}
