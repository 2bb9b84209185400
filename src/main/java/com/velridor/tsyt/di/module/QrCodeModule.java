/*
 * Dagger module whose only binding maps QrCodeContract.Model onto QrCodeModel for injection.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.QrCodeContract;
import com.velridor.tsyt.mvp.model.QrCodeModel;

import dagger.Binds;

@dagger.Module
public abstract class QrCodeModule {
    @Binds
    abstract QrCodeContract.Model bindQrCodeModel(QrCodeModel model);
}
