package com.tortevik.library.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where the replaced content was: the parent, the old content and its index in the parent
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
}
