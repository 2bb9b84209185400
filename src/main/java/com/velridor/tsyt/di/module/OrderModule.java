/*
 * Binds OrderModel as the concrete type Dagger injects wherever an OrderContract.Model is
 * requested.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.OrderContract;
import com.velridor.tsyt.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
