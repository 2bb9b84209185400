/*
 * Wires the personal page fragment: binds MineModel to its contract and builds an RxPermissions
 * instance from the view's host activity.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.MineContract;
import com.velridor.tsyt.mvp.model.MineModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MineModule {

    /**
     * Fragment scope gives one instance per fragment component; the cast to FragmentActivity means
     * any other activity type throws ClassCastException.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MineContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivityMaster());
    }

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);

}
