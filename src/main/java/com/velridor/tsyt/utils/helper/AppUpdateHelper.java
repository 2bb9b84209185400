/*
 * Decides whether to show the update dialog for a server-supplied AppUpdate by comparing its
 * numeric code with the hard-coded current version code 34. showAppUpdateDialog also respects a
 * version the user chose to skip, read from GlobalUserInfo, while checkAppUpdateDialog ignores
 * that choice and logs the payload. With no payload or no newer code, both call showMsg, whose
 * body is empty.
 */
package com.velridor.tsyt.utils.helper;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.mvp.ui.dialog.AppUpdateDialogFragment;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

public class AppUpdateHelper implements LifecycleObserver {

    private FragmentActivity mActivity;

    public AppUpdateHelper(FragmentActivity activity) {
        this.mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
    }

    public void showAppUpdateDialog(AppUpdate appUpdate) {
        String version = GlobalUserInfo.getInstance().getNoUpdateVersion();
        // An empty skipped version counts as 0, so any newer code passes; a non-numeric value
        // throws NumberFormatException.
        int ignoreVersion = TextUtils.isEmpty(version) ? 0 : Integer.valueOf(version);
        if (appUpdate != null) {
            // The server code must be numeric, or Integer.valueOf throws NumberFormatException,
            // which is not caught here.
            Integer code = Integer.valueOf(appUpdate.getCode());
            // 34 为当前应用版本号
            if (34 < code) {
                // For example, with skipped version "36" and server code 35, 34 < 35 holds but 36
                // < 35 fails, so no dialog appears and showMsg is not called either.
                if (ignoreVersion < code) {
                    AppUpdateDialogFragment dialog = new AppUpdateDialogFragment();
                    Bundle b = new Bundle();
                    b.putParcelable("appUpdate", appUpdate);
                    dialog.setArguments(b);
                    if (!dialog.isAdded() && !dialog.isShowing()) {
                        dialog.show(mActivity.getSupportFragmentManager(), AppUpdateDialogFragment.class.getSimpleName(), true);
                    } else {
                        dialog.dismiss();
                    }
                }
            } else {
                showMsg();
            }
        } else {
            showMsg();
        }
    }

    public void checkAppUpdateDialog(AppUpdate appUpdate) {
        if (appUpdate != null) {
            Integer code = Integer.valueOf(appUpdate.getCode());
            // 34 为当前应用版本号
            if (34 < code) {
                // No skipped-version check here: any code above 34 opens the dialog.
                AppUpdateDialogFragment dialog = new AppUpdateDialogFragment();
                Bundle b = new Bundle();
                b.putParcelable("appUpdate", appUpdate);
                LogUtils.wTag("返回数据", GsonUtils.toJson(appUpdate));
                dialog.setArguments(b);
                if (!dialog.isAdded() && !dialog.isShowing()) {
                    dialog.show(mActivity.getSupportFragmentManager(), AppUpdateDialogFragment.class.getSimpleName(), true);
                } else {
                    dialog.dismiss();
                }
            } else {
                showMsg();
            }
        } else {
            showMsg();
        }
    }

    public void showMsg() {
    }
}
