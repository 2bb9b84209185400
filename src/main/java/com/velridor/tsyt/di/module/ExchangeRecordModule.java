/*
 * Binds ExchangeRecordContract.Model to ExchangeRecordModel, so injecting the interface yields
 * that concrete model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ExchangeRecordContract;
import com.velridor.tsyt.mvp.model.ExchangeRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExchangeRecordModule {

    @Binds
    abstract ExchangeRecordContract.Model bindExchangeRecordModel(ExchangeRecordModel model);
}
