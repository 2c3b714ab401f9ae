// Stand-in for SmartRefreshLayout 1.1: api.RefreshLayout under its short name.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface h extends RefreshLayout {
}
