// Stand-in for MVPArms' ArmsUtils (not served): the helpers the app calls.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "The Application does not implement " + App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Shows the text as a snackbar on the activity in front. */
    public static void snackbarText(String text) {
        // Through this AppManager, a toast replaces the snackbar when no activity can host one,
        // where MVPArms shows nothing.
        AppManager.getAppManager().showSnackbar(text, false);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
