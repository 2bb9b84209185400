/*
 * Binds the custom-camera model and supplies one RxPermissions per activity-scoped component,
 * built from the camera view's activity.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.velridor.tsyt.mvp.model.CustomCameraModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CustomCameraModule {

    @Binds
    abstract CustomCameraContract.Model bindCustomCameraModel(CustomCameraModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CustomCameraContract.View view) {
        // Throws ClassCastException if the view's getActivity() returns something that is not a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
