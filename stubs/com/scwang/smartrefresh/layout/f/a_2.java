// Stand-in for SmartRefreshLayout 1.1: listener.OnLoadMoreListener under its short name (a = onLoadMore).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface a_2 extends OnLoadMoreListener {
    void a(h refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        a((h) refreshLayout);
    }
}
