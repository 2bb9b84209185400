package com.tortevik.library.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 被替换内容的位置：父容器、原内容和它在父容器中的下标
 */
public class TargetContext {

    private final Context context;
    private final ViewGroup parentView;
    private final View oldContent;
    private final int childIndex;

    public TargetContext(Context context, ViewGroup parentView, View oldContent, int childIndex) {
        this.context = context;
        this.parentView = parentView;
        this.oldContent = oldContent;
        this.childIndex = childIndex;
    }

    public Context getContext() {
        return context;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public View getOldContent() {
        return oldContent;
    }

    public int getChildIndex() {
        return childIndex;
    }
}
