// Stand-in for RxPermissions (not served): runtime permissions through the system's request (a headless fragment), as Observables.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Only request, requestEach, isGranted and isRevoked are here; the library's ensure, ensureEach,
 * requestEachCombined, shouldShowRequestPermissionRationale and setLogging are not.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private interface Host {
        FragmentManager fragmentManager();

        Context context();
    }

    private final Host mHost;
    private RxPermissionsFragment mFragment;

    public RxPermissions(final FragmentActivity activity) {
        mHost = new Host() {
            @Override
            public FragmentManager fragmentManager() {
                return activity.getSupportFragmentManager();
            }

            @Override
            public Context context() {
                return activity;
            }
        };
    }

    public RxPermissions(final Fragment fragment) {
        mHost = new Host() {
            @Override
            public FragmentManager fragmentManager() {
                return fragment.getChildFragmentManager();
            }

            @Override
            public Context context() {
                return fragment.requireContext();
            }
        };
    }

    private RxPermissionsFragment getFragment() {
        if (mFragment == null) {
            FragmentManager fm = mHost.fragmentManager();
            mFragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (mFragment == null) {
                mFragment = new RxPermissionsFragment();
                fm.beginTransaction().add(mFragment, TAG).commitNow();
            }
        }
        return mFragment;
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(results -> {
            for (Permission p : results) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one Permission per asked permission; only those not yet granted are asked for. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> list = new ArrayList<>(permissions.length);
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    list.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (isRevoked(permission)) {
                    list.add(Observable.just(new Permission(permission, false, false)));
                    continue;
                }
                PublishSubject<Permission> subject = getFragment().getSubjectByPermission(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    getFragment().setSubjectForPermission(permission, subject);
                }
                list.add(subject);
            }
            if (!unrequested.isEmpty()) {
                getFragment().requestPermissions(unrequested.toArray(new String[0]));
            }
            return Observable.concat(Observable.fromIterable(list));
        });
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mHost.context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        Context context = mHost.context();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName());
    }
}
