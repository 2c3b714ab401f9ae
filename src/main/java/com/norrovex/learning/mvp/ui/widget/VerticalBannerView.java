/*
 * Rotates one reused item view through the adapter's items. setAdapter stops any rotation,
 * inflates a single view from the adapter and binds item 0. start posts the next runnable, which
 * moves position on modulo the count, rebinds that same view, shifts it down by this view's
 * height, animates it back to 0 over 300 ms and posts itself again after INTERVAL. The running
 * flag and removeCallbacks in stop keep at most one chain pending, and stop also runs on detach.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the adapter's items one at a time, moving on to the next every three seconds, each new
 * item sliding up into place, from start until stop.
 */
public class VerticalBannerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private BaseBannerAdapter adapter;
    private View itemView;
    private int position;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The running check ends a chain that had already been dequeued when stop ran. The
            // count check avoids a modulo by zero.
            if (!running || adapter == null || adapter.getCount() == 0) return;
            // With 3 items, position 2 becomes (2 + 1) % 3 = 0, so the rotation wraps to the first
            // item.
            position = (position + 1) % adapter.getCount();
            adapter.setItem(itemView, adapter.getItem(position));
            itemView.setTranslationY(getHeight());
            itemView.animate().translationY(0).setDuration(300).start();
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        stop();
        this.adapter = adapter;
        removeAllViews();
        position = 0;
        itemView = adapter.getView(this);
        addView(itemView);
        if (adapter.getCount() > 0) {
            adapter.setItem(itemView, adapter.getItem(0));
        }
    }

    public void start() {
        // Fewer than two items leaves nothing to rotate. The running check stops a second start
        // from posting a second chain, which would double the pace.
        if (running || adapter == null || adapter.getCount() < 2) return;
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
