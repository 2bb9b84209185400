/*
 * Dagger module that binds BindPhoneContract.Model to BindPhoneModel for injection by interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.BindPhoneContract;
import com.velridor.tsyt.mvp.model.BindPhoneModel;

import dagger.Binds;

@dagger.Module
public abstract class BindPhoneModule {
    @Binds
    abstract BindPhoneContract.Model bindBindPhoneModel(BindPhoneModel model);
}
