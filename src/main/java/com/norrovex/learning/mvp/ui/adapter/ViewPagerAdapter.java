/*
 * Pages through a caller-supplied list of prebuilt views. Each view is added to the pager when its
 * page is created and removed when the page is destroyed, and the view object itself serves as the
 * page key.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 *  ViewPager 的 Adapter
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(List<View> list) {
        views = list;
    }

    // 销毁Item
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    public int getCount() {
        // A null list gives 0 pages instead of throwing.
        return views == null ? 0 : views.size();
    }

    /**
     * Casting the container to ViewPager means this adapter works only when attached to a
     * ViewPager; adding at index 0 puts the view first among the container's children.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
