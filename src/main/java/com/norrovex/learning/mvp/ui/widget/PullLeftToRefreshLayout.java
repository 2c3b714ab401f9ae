/*
 * Only the first child is moved. onInterceptTouchEvent records where the press began and takes
 * over a leftward move once the child can no longer scroll toward its end. onTouchEvent then
 * shifts the child through translationX and springs it back on release.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a horizontal list: once the list is scrolled to its end, pulling it further left drags it
 * along, and releasing it after more than a fifth of the width asks the listener to refresh.
 */
public class PullLeftToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private float downX;
    private float lastX;

    public PullLeftToRefreshLayout(Context context) {
        super(context);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // lastX is set here because an intercepted gesture never delivers this DOWN to
            // onTouchEvent.
            downX = lastX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && content != null) {
            return ev.getX() < downX && !content.canScrollHorizontally(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The child follows half of the finger's travel, and the result is capped at zero,
                // so it only moves left. Example: at a width of 1000 a refresh needs more than
                // 200px of shift, about 400px of finger travel.
                content.setTranslationX(Math.min(0, content.getTranslationX() + (ev.getX() - lastX) / 2));
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (-content.getTranslationX() > getWidth() / 5f && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                // The child always animates back over 200ms, whether or not a refresh was
                // requested.
                content.animate().translationX(0).setDuration(200).start();
                return true;
        }
        return true;
    }
}
