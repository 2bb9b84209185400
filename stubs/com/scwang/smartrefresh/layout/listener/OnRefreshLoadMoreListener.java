// Stand-in for SmartRefreshLayout v1 (not served): both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
