/*
 * Wires the launch screen: binds LaunchModel to its contract and builds an RxPermissions instance
 * from the view's activity.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.velridor.tsyt.mvp.model.LaunchModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 启动页
 */
@Module
public abstract class LaunchModule {

    /**
     * The cast to FragmentActivity means a view whose activity is of any other type fails here
     * with ClassCastException; activity scope shares the single instance.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LaunchContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract LaunchContract.Model bindLaunchModel(LaunchModel model);

}
