/*
 * Maps ContractContract.Model to ContractModel, so requests for the interface receive that
 * concrete model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ContractContract;
import com.velridor.tsyt.mvp.model.ContractModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContractModule {

    @Binds
    abstract ContractContract.Model bindContractModel(ContractModel model);
}
