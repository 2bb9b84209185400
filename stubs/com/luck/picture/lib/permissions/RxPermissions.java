// Stand-in for PictureSelector v2 (com.luck.picture.lib, not served): its permission helper. Permissions already
// granted are reported granted; missing ones are asked of the system and reported not granted this time.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE);
                    return false;
                }
            }
            return true;
        });
    }
}
