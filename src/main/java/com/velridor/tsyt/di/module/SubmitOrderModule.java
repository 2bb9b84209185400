/*
 * Connects SubmitOrderContract.Model to SubmitOrderModel for Dagger, so code that depends on the
 * interface gets this model without building it.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SubmitOrderContract;
import com.velridor.tsyt.mvp.model.SubmitOrderModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 确认订单页
 * </pre>
 */
@Module
public abstract class SubmitOrderModule {
    @Binds
    abstract SubmitOrderContract.Model bindSubmitOrderModel(SubmitOrderModel model);
}
