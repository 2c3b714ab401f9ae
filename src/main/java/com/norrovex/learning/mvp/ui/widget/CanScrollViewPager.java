package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the course tabs; its pages follow the swipe as in any ViewPager.
 */
public class CanScrollViewPager extends ViewPager {

    public CanScrollViewPager(Context context) {
        super(context);
    }

    public CanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
