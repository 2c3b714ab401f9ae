package com.norrovex.learning.mvp.ui.widget;

import android.view.View;

import java.util.List;

/**
 * The items of a VerticalBannerView: the view of one item, and how an item fills it.
 */
public abstract class BaseBannerAdapter<T> {
    private final List<T> data;

    public BaseBannerAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);
}
