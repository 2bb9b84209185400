/*
 * Dagger module for the info-detail screen that binds its Model contract to PublishInfoDetailModel
 * and supplies RxPermissions for the view.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.velridor.tsyt.mvp.model.PublishInfoDetailModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PublishInfoDetailModule {
    @Binds
    abstract PublishInfoDetailContract.Model bindPublishInfoDetailModel(PublishInfoDetailModel model);

    /**
     * Fragment-scoped and built from view.getFragment() rather than an activity, so one instance
     * is shared per fragment component.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(PublishInfoDetailContract.View view) {
        return new RxPermissions(view.getFragment());
    }
}
