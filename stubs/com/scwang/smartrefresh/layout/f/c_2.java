// Stand-in for SmartRefreshLayout 1.1: listener.OnRefreshListener under its short name (b = onRefresh).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface c_2 extends OnRefreshListener {
    void b(h refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        b((h) refreshLayout);
    }
}
