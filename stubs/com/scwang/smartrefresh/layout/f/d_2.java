// Stand-in for SmartRefreshLayout 1.1: listener.OnRefreshLoadMoreListener under its short name.
package com.scwang.smartrefresh.layout.f;

public interface d_2 extends a_2, c_2 {
}
