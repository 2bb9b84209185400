/*
 * Tells Dagger to supply OrderLogisticsModel for each OrderLogisticsContract.Model dependency,
 * leaving construction of the model to Dagger.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.OrderLogisticsContract;
import com.velridor.tsyt.mvp.model.OrderLogisticsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderLogisticsModule {

    @Binds
    abstract OrderLogisticsContract.Model bindOrderLogisticsModel(OrderLogisticsModel model);
}
