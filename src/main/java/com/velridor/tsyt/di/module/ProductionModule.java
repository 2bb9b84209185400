/*
 * Lets Dagger satisfy ProductionContract.Model with a ProductionModel, so consumers depend only on
 * the contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProductionContract;
import com.velridor.tsyt.mvp.model.ProductionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductionModule {

    @Binds
    abstract ProductionContract.Model bindProductionModel(ProductionModel model);
}
