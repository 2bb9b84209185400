// Stand-in for SmartRefreshLayout v1 (not served): how a header/footer sits; the layout keeps it behind the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    FixedBehind
}
