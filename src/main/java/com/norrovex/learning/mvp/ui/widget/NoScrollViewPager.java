/*
 * Lets a ViewPager ignore swipes based on a private flag: while it is false, both touch hooks
 * return false before ViewPager is reached, so the pager neither takes gestures from its children
 * nor turns pages by dragging.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滚动的VIewpager
 */

public class NoScrollViewPager extends ViewPager {


    private boolean isScrollable;
    public NoScrollViewPager(Context context) {
        this(context,null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollable&&super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollable&&super.onTouchEvent(ev);
    }

}
