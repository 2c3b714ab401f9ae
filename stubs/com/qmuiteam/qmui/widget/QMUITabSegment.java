// Stand-in for QMUI Android (com.qmuiteam.qmui): widget.QMUITabSegment, a row of tabs (text, optional normal and
// selected icons) kept in step with a ViewPager, with an optional indicator line under the selected tab.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class Tab {
        final Drawable normalIcon, selectedIcon;
        final CharSequence text;

        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }

        public Tab(CharSequence text) {
            this(null, null, text, false);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    private final LinearLayout container;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private int normalColor = 0xFF666666, selectedColor = 0xFF2ECC71;
    private int textSize = -1;
    private boolean hasIndicator = false;
    private int mode = MODE_FIXED;
    private int selected = -1;
    private ViewPager viewPager;
    private OnTabClickListener onTabClickListener;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    public void setTabTextSize(int px) {
        textSize = px;
        refresh();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        refresh();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        refresh();
        return this;
    }

    /** drops every tab */
    public void reset() {
        tabs.clear();
        selected = -1;
        refresh();
    }

    public void setupWithViewPager(ViewPager pager) {
        setupWithViewPager(pager, true);
    }

    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        if (pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        // The tabs are taken from the adapter just once; QMUI also watches the adapter by default
        // and rebuilds the tabs when its data changes.
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                tabs.add(new Tab(adapter.getPageTitle(i)));
            }
        }
        pager.addOnPageChangeListener(pageListener);
        selected = pager.getCurrentItem();
        refresh();
    }

    private void select(int index) {
        selected = index;
        refresh();
    }

    private void refresh() {
        container.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            Tab tab = tabs.get(i);
            boolean isSelected = i == selected;
            TextView view = new TextView(getContext());
            view.setText(tab.text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(isSelected ? selectedColor : normalColor);
            if (textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            Drawable icon = isSelected && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
            if (icon != null) view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(v -> {
                if (onTabClickListener != null) onTabClickListener.onTabClick(index);
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
                select(index);
            });
            LinearLayout.LayoutParams lp = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            container.addView(view, lp);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The line jumps straight to the selected tab; QMUI moves it along with the pager's scroll
        // offset.
        if (!hasIndicator || selected < 0 || selected >= container.getChildCount()) return;
        View tab = container.getChildAt(selected);
        indicatorPaint.setColor(selectedColor);
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(container.getLeft() + tab.getLeft(), getHeight() - h,
                container.getLeft() + tab.getRight(), getHeight(), indicatorPaint);
    }
}
