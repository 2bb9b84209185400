/*
 * Tells Dagger to inject an OrderContractModel wherever an OrderContractContract.Model is
 * required, keeping consumers bound only to the contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.OrderContractContract;
import com.velridor.tsyt.mvp.model.OrderContractModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderContractModule {

    @Binds
    abstract OrderContractContract.Model bindOrderContractModel(OrderContractModel model);
}
