// Stand-in for SmartRefreshLayout 1.1: listener.OnRefreshLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnLoadMoreListener, OnRefreshListener {
}
