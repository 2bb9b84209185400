/*
 * Dagger module that binds RealNameCertifyContract.Model to RealNameCertifyModel; it declares no
 * scope and no other bindings.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RealNameCertifyContract;
import com.velridor.tsyt.mvp.model.RealNameCertifyModel;

import dagger.Binds;

@dagger.Module
public abstract class RealNameCertifyModule {
    @Binds
    abstract RealNameCertifyContract.Model bindRealNameCertifyModel(RealNameCertifyModel model);
}
