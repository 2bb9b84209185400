/*
 * Dagger module for the certify screen. It binds CertifyContract.Model to CertifyModel and, under
 * FragmentScope, provides RxPermissions built from the activity returned by the view's
 * getActivityMaster().
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.velridor.tsyt.mvp.model.CertifyModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CertifyModule {
    @Binds
    abstract CertifyContract.Model bindCertifyModel(CertifyModel model);

//-----------------------------------权限控制------------------------------------------------------

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(CertifyContract.View view) {
        // The result of getActivityMaster() is cast to FragmentActivity, so any other type throws
        // ClassCastException. The instance is reused only within the fragment component's scope.
        return new RxPermissions((FragmentActivity) view.getActivityMaster());
    }

}
