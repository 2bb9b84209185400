/*
 * Maps ExchangeContract.Model to ExchangeModel, so requests for the interface receive that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ExchangeContract;
import com.velridor.tsyt.mvp.model.ExchangeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExchangeModule {

    @Binds
    abstract ExchangeContract.Model bindExchangeModel(ExchangeModel model);
}
