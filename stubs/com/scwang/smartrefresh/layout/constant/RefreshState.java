// Stand-in for SmartRefreshLayout v1 (not served): the states the layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad,
    RefreshReleased, LoadReleased, Refreshing, Loading, RefreshFinish, LoadFinish
}
