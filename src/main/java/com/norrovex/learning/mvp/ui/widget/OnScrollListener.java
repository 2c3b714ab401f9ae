/*
 * Single-method callback that hands its implementer one boolean about scrolling.
 */
package com.norrovex.learning.mvp.ui.widget;

/**
 * 可以设置adapter 是否可以滚动
 */

public interface OnScrollListener {
    void onScrollChange(boolean isScrolle);
}
