/*
 * Binds StoreModel to StoreContract.Model, so Dagger injects the concrete model where the
 * interface is requested.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.StoreContract;
import com.velridor.tsyt.mvp.model.StoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreModule {
    @Binds
    abstract StoreContract.Model bindStoreModel(StoreModel model);
}
