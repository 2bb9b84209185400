/*
 * Tells Dagger to supply a ShoppingAddressModel wherever a ShoppingAddressContract.Model is
 * requested. The module holds no state and provides nothing else.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ShoppingAddressContract;
import com.velridor.tsyt.mvp.model.ShoppingAddressModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 收货地址列表
 * </pre>
 */
@Module
public abstract class ShippingAddressModule {
    @Binds
    abstract ShoppingAddressContract.Model bindShippingAddressModel(ShoppingAddressModel model);
}
