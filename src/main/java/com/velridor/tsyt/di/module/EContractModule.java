/*
 * Binds EContractContract.Model to EContractModel, so requests for the interface get that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EContractContract;
import com.velridor.tsyt.mvp.model.EContractModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EContractModule {

    @Binds
    abstract EContractContract.Model bindEContractModel(EContractModel model);
}
