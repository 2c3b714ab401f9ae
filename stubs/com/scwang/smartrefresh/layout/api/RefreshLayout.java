// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): api.RefreshLayout, the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMore();

    RefreshLayout finishRefresh();

    /** background, then text colour of header and footer */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
