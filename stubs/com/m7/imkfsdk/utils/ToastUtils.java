// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk, not served): its toast helper.
package com.m7.imkfsdk.utils;

import android.widget.Toast;

import com.moor.imkf.utils.MoorUtils;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(MoorUtils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(MoorUtils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
