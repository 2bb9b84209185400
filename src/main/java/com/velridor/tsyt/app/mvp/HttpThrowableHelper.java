/*
 * Chooses which state a SimpleMultiStateView shows after a failed request: the no-network view,
 * the timeout error view, or the empty view carrying msg. When isNestedScroll is true, the nested
 * variant of the retry layout is used.
 */
package com.velridor.tsyt.app.mvp;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.velridor.tsyt.net.HttpThrowable;

/**
 * 异常错误帮助类
 *
 */
public final class HttpThrowableHelper {


    /**
     * 根据 {@param errorCode} 类型来设置加载状态
     *
     * @param errorCode 错误码：
     *                  1. 100000 网络未打开
     *                  2. 100001 网络超时
     * @param view      对应的 {@link SimpleMultiStateView} 页面容器
     */
    public static void setCurrentError(int errorCode, String msg, SimpleMultiStateView view, boolean isNestedScroll) {

        // A null container is ignored, so screens without a state view can still pass errors
        // through.
        if (view == null) return;

        if (errorCode == HttpThrowable.NO_NETWORK) {
            view.showNoNetView();
        } else if (errorCode == HttpThrowable.QUEST_TIMEOUT) {
            view.setRetryResource(isNestedScroll ?
                    R.layout.layout_nest_page_timeout : R.layout.layout_page_timeout);
            view.showErrorView();
        } else {
            view.setRetryResource(isNestedScroll ?
                    R.layout.layout_nest_page_empty : R.layout.layout_page_empty);
            view.showEmptyView(msg);
        }
    }
}
