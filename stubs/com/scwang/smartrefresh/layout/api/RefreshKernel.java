// Stand-in for SmartRefreshLayout v1 (not served): what a header/footer gets on initialisation.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
