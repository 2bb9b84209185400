/*
 * Binds EveryDayNewsContract.Model to EveryDayNewsModel, so Dagger supplies that class for the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EveryDayNewsContract;
import com.velridor.tsyt.mvp.model.EveryDayNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EveryDayNewsModule {

    @Binds
    abstract EveryDayNewsContract.Model bindEveryDayNewsModel(EveryDayNewsModel model);
}
