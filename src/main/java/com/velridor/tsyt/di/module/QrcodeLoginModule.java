/*
 * Dagger module that binds QrcodeLoginContract.Model to QrcodeLoginModel, so requests for the
 * interface receive that model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.QrcodeLoginContract;
import com.velridor.tsyt.mvp.model.QrcodeLoginModel;

import dagger.Binds;

@dagger.Module
public abstract class QrcodeLoginModule {
    @Binds
    abstract QrcodeLoginContract.Model bindQrcodeLoginModel(QrcodeLoginModel model);
}
