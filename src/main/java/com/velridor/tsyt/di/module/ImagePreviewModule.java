/*
 * Wires the image preview screen: binds ImagePreviewModel to its contract and builds an
 * RxPermissions instance from the view's activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ImagePreviewContract;
import com.velridor.tsyt.mvp.model.ImagePreviewModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ImagePreviewModule {

    /**
     * Activity scope means one RxPermissions per component, shared by every injection point on
     * that screen.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ImagePreviewContract.View view) {
        return new RxPermissions(view.getActivity());
    }

    @Binds
    abstract ImagePreviewContract.Model bindImagePreviewModel(ImagePreviewModel model);

}
