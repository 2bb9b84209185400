/*
 * Maps DayNewsActivityContract.Model to DayNewsActivityModel, so Dagger supplies that class when
 * the interface is injected.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.DayNewsActivityContract;
import com.velridor.tsyt.mvp.model.DayNewsActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DayNewsActivityModule {

    @Binds
    abstract DayNewsActivityContract.Model bindDayNewsActivityModel(DayNewsActivityModel model);
}
