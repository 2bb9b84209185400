/*
 * Dagger module binding PwdLoginContract.Model to PwdLoginModel, so sites asking for the interface
 * get that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PwdLoginContract;
import com.velridor.tsyt.mvp.model.PwdLoginModel;

import dagger.Binds;

@dagger.Module
public abstract class PwdLoginModule {
    @Binds
    abstract PwdLoginContract.Model bindPwdLoginModel(PwdLoginModel model);
}
