/*
 * Binds the company-certify model and gives one RxPermissions per fragment-scoped component, built
 * from the view's host activity.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
import com.velridor.tsyt.mvp.model.CompanyCertifyModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CompanyCertifyModule {

    @Binds
    abstract CompanyCertifyContract.Model bindCompanyCertifyModel(CompanyCertifyModel model);

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(CompanyCertifyContract.View view) {
        // The activity comes from getActivityMaster(), and the cast throws ClassCastException
        // unless it is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivityMaster());
    }
}
