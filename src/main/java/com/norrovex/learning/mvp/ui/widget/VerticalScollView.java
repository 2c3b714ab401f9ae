/*
 * A two-child ViewSwitcher that shows article titles two at a time and cycles through them. The
 * host calls addView with a row layout, then setData to load the titles and show the first pair,
 * then startLooping to advance every loopTime milliseconds. Each step fills the hidden child with
 * the next two titles, wrapping at the end of the list, and animates it in. Tapping a title passes
 * its URL to the click listener. The handler holds the view only weakly, and stopLooping cancels
 * any pending step.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VerticalScollView extends ViewSwitcher {
    private static final String TAG = "VerticalScollView";
    private MyHandler mHandler;
    private OnItemClickListener onItemClickListener;
    private List<TakeLessonsEntity.ArticleBean> list;
    private boolean canAddView = true;
    private int loopTime;//轮播时间 单位毫秒
    /**
     * Index of the next title to show; when it reaches the list size it is wrapped to 0 at the
     * start of the next update.
     */
    private int currentItem = 0;

    public VerticalScollView(Context context) {
        this(context, null);
    }

    public VerticalScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initAnimation();
    }

    private void initAnimation() {
        setInAnimation(getContext(), R.anim.view_switcher_in);
        setOutAnimation(getContext(), R.anim.view_switcher_out);
    }

    private void initData() {
        mHandler = new MyHandler(this);
        list = new ArrayList<>();
    }

    /**
     * Fills the child that is off screen before switching to it, so the incoming animation already
     * shows the new titles.
     */
    private void showNextView() {
        updateView(getNextView());
        showNext();
    }

    /**
     * Takes the titles at currentItem and the next index, wrapping each to 0; e.g. with 3 titles
     * and currentItem 2 the pair is titles 2 and 0, and currentItem ends at 1. With one title both
     * rows show it, and an empty list leaves the view unchanged.
     */
    private void updateView(View view) {
        if (list.size() > 0) {
            if (currentItem >= list.size()) {
                currentItem = 0;
            }
            // The positions are copied into locals so each click listener keeps the index it was
            // built with, not the moving currentItem.
            int position = currentItem;
            TextView tv_title_one = view.findViewById(R.id.tv_one);
            TextView tv_title_two = view.findViewById(R.id.tv_two);
            tv_title_one.setText(list.get(position).getTitle());
            tv_title_one.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.clickItem(list.get(position).getTitleUrl());
                    }
                }
            });
            currentItem++;
            if (currentItem >= list.size()) {
                currentItem = 0;
            }
            int positionTwo = currentItem;
            tv_title_two.setText(list.get(currentItem).getTitle());
            tv_title_two.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.clickItem(list.get(positionTwo).getTitleUrl());
                    }
                }
            });
            currentItem++;
        }
    }

    /**
     * setFactory makes the ViewSwitcher create both children at once through makeView, which
     * clears canAddView, so only the first call takes effect; it must run before setData, because
     * updating needs a child view.
     */
    public void addView(int layoutId) {
        if (canAddView) {
            setFactory(new ViewFactory() {
                @Override
                public View makeView() {
                    canAddView = false;
                    return LayoutInflater.from(getContext()).inflate(layoutId, null);
                }
            });
        }
    }

    /**
     * loopTime is stored even for null or empty data, which leaves the list and the shown titles
     * as they were; otherwise the list is replaced and the next pair is shown at once, but looping
     * is not started here.
     */
    public void setData(List<TakeLessonsEntity.ArticleBean> data, int loopTime) {
        this.loopTime = loopTime;
        if (data == null || data.size() == 0) {
            return;
        }
        list.clear();
        list.addAll(data);
        showNextView();
    }

    private static class MyHandler extends Handler {
        private WeakReference mRef;

        public MyHandler(VerticalScollView scollView) {
            mRef = new WeakReference(scollView);
        }

        /**
         * Each message shows the next pair and queues the next step, so once started the cycle
         * repeats until stopLooping runs or the view has been collected.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerticalScollView scollView = (VerticalScollView) mRef.get();
            if (scollView == null) {
                return;
            }
            scollView.showNextView();
            scollView.startLooping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Removing pending messages first keeps at most one step queued, so repeated calls restart the
     * delay instead of speeding up the cycle.
     */
    public void startLooping() {
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    public void stopLooping() {
        mHandler.removeMessages(0);
    }

    public interface OnItemClickListener {
        void clickItem(String titleUrl);
    }
}
