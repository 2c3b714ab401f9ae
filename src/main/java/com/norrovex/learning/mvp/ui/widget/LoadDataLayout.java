package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content and switches between its states: LOADING 10, SUCCESS 11 (the content),
 * EMPTY 12, ERROR 13 and NO_NETWORK 14. Clicking the error or no-network view asks the
 * OnReloadListener to load again.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;
    public static final int ERROR = 13;
    public static final int NO_NETWORK = 14;

    public interface OnReloadListener {
        void onReload(View v, int status);
    }

    private int status = SUCCESS;
    private OnReloadListener onReloadListener;
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private TextView noNetworkView;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = new ProgressBar(getContext());
        emptyView = stateText("暂无数据");
        errorView = stateText("加载失败，点击重试");
        noNetworkView = stateText("网络不可用，点击重试");
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView);
        addView(errorView);
        addView(noNetworkView);
        OnClickListener reload = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v, status);
                }
            }
        };
        errorView.setOnClickListener(reload);
        noNetworkView.setOnClickListener(reload);
        setStatus(status);
    }

    private TextView stateText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setStatus(int status) {
        this.status = status;
        if (loadingView == null) {
            onFinishInflate();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean stateView = child == loadingView || child == emptyView || child == errorView || child == noNetworkView;
            child.setVisibility(stateView ? GONE : (status == SUCCESS ? VISIBLE : GONE));
        }
        View shown = status == LOADING ? loadingView : status == EMPTY ? emptyView
                : status == ERROR ? errorView : status == NO_NETWORK ? noNetworkView : null;
        if (shown != null) {
            shown.setVisibility(VISIBLE);
        }
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }
}
