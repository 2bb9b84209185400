/*
 * Binds EarningsResultContract.Model to EarningsResultModel, so injecting the interface yields
 * that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EarningsResultContract;
import com.velridor.tsyt.mvp.model.EarningsResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EarningsResultModule {

    @Binds
    abstract EarningsResultContract.Model bindEarningsResultModel(EarningsResultModel model);
}
