// Part of the MVPArms stand-in (not served): finds the page's state view in a view tree.
package com.jess.arms.base;

import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.widget.pager.SimpleMultiStateView;

final class StateViews {
    private StateViews() {
    }

    static SimpleMultiStateView find(View view) {
        if (view instanceof SimpleMultiStateView) {
            return (SimpleMultiStateView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SimpleMultiStateView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
