// Stand-in for the 7moor customer-service SDK (com.moor.imkf, not served): gives the application context.
package com.moor.imkf.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class MoorUtils {

    public static Application getApp() {
        return Utils.getApp();
    }
}
