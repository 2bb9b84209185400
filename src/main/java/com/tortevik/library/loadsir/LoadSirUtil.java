/*
 * Detaches a target's current content from its container and captures what is needed to put other
 * content in its place. An Activity yields its android.R.id.content container and that container's
 * first child, while a View yields its parent and its own child index. The removed view, the
 * container, the context and the index are returned together as a TargetContext.
 */
package com.tortevik.library.loadsir;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tortevik.library.loadsir.core.TargetContext;

public class LoadSirUtil {
    public static TargetContext getTargetContext(Object target)
    {
        Context context = null;
        ViewGroup contentParent = null;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            context = activity;
            contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        } else if (target instanceof View) {
            View view = (View) target;
            contentParent = (ViewGroup) view.getParent();
            context = view.getContext();
        } else {
            throw new IllegalArgumentException("The target must be within Activity, Fragment, View.");
        }

        // A View with no parent gives a null container, so index stays 0 and nothing is removed.
        int childCount = contentParent == null ? 0 : contentParent.getChildCount();
        int index = 0;
        View oldContent = null;
        if (target instanceof View) {
            View view = (View) target;
            oldContent = view;
            for (int i = 0; i < childCount; i++) {
                if (contentParent.getChildAt(i) == view) {
                    index = i;
                    break;
                }
            }
        } else {
            oldContent = contentParent == null ? null : contentParent.getChildAt(0);
        }

        // Reached when an Activity's content container is missing or has no children.
        if (oldContent == null) {
            throw new IllegalArgumentException(String.format("enexpected error when register LoadSir in %s", target.getClass().getSimpleName()));
        }

        if (contentParent != null) {
            contentParent.removeView(oldContent);
        }
        return new TargetContext(context, contentParent, oldContent, index);
    }


    /**
     * True only on the thread whose Looper is the main looper, and a thread without a Looper gets
     * false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
