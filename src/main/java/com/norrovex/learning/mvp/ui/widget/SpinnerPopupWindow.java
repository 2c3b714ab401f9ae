/*
 * Only the Builder can create the popup. Its setters record each option and return the Builder for
 * chaining, and build hands it to the private constructor, which creates the title view and the
 * RecyclerView and applies the options once. After that the popup is fixed, and changing the
 * Builder has no effect on it. Callers set the title text through getTvUpHand and show the popup
 * through showPopWindow.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The raised-hands list of a voice room: a title line (getTvUpHand) over a list, built with the
 * Builder's size, background, animation, layout manager and adapter.
 */
public class SpinnerPopupWindow extends PopupWindow {
    private final TextView tvUpHand;

    private SpinnerPopupWindow(Builder builder) {
        super(builder.context);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        tvUpHand = new TextView(builder.context);
        tvUpHand.setGravity(Gravity.CENTER);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        tvUpHand.setPadding(pad, pad, pad, pad);
        content.addView(tvUpHand);
        RecyclerView list = new RecyclerView(builder.context);
        list.setLayoutManager(builder.mLayoutManager);
        list.setAdapter(builder.mAdapter);
        // A height of 0 with a weight of 1 gives the list whatever room the title leaves, so with
        // a fixed popup height the title stays visible and the list scrolls.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        setWidth(builder.mWidth);
        setHeight(builder.mHeight);
        setFocusable(builder.focusable);
        // Focus and outside touch both follow the single focusable option, so one setting decides
        // whether the popup takes key input and whether it reacts to touches around it.
        setOutsideTouchable(builder.focusable);
        setBackgroundDrawable(builder.mDrawable);
        setAnimationStyle(builder.animationStyle);
    }

    public TextView getTvUpHand() {
        return tvUpHand;
    }

    public void showPopWindow(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public static class Builder {
        private final Context context;
        private RecyclerView.LayoutManager mLayoutManager;
        private RecyclerView.Adapter mAdapter;
        private boolean focusable;
        private Drawable mDrawable;
        /**
         * Unless these are set, the popup spans the full width and wraps its height.
         */
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        /**
         * -1 asks PopupWindow for its default animation, the same as never calling
         * setAnimationStyle.
         */
        private int animationStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setmLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
            this.mLayoutManager = mLayoutManager;
            return this;
        }

        public Builder setmAdapter(RecyclerView.Adapter mAdapter) {
            this.mAdapter = mAdapter;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setmDrawable(Drawable mDrawable) {
            this.mDrawable = mDrawable;
            return this;
        }

        public Builder setmHeight(int mHeight) {
            this.mHeight = mHeight;
            return this;
        }

        public Builder setmWidth(int mWidth) {
            this.mWidth = mWidth;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public SpinnerPopupWindow build() {
            return new SpinnerPopupWindow(this);
        }
    }
}
