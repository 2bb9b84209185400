/*
 * Tells Dagger to supply FutureProgressModel wherever FutureProgressContract.Model is injected, so
 * callers depend only on the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FutureProgressContract;
import com.velridor.tsyt.mvp.model.FutureProgressModel;

import dagger.Binds;
import dagger.Module;

/**
 * 项目即将开始
 */
@Module
public abstract class FutureProgressModule {

    @Binds
    abstract FutureProgressContract.Model bindFutureProgressModel(FutureProgressModel model);

}
