/*
 * Tells Dagger to inject a PayOrderModel for every PayOrderContract.Model dependency in the
 * component using this module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PayOrderContract;
import com.velridor.tsyt.mvp.model.PayOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayOrderModule {

    @Binds
    abstract PayOrderContract.Model bindPayOrderModel(PayOrderModel model);
}
