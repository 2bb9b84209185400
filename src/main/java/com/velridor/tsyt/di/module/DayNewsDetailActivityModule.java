/*
 * Binds DayNewsDetailActivityContract.Model to DayNewsDetailActivityModel, so injecting the
 * interface gives that concrete model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.DayNewsDetailActivityContract;
import com.velridor.tsyt.mvp.model.DayNewsDetailActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DayNewsDetailActivityModule {

    @Binds
    abstract DayNewsDetailActivityContract.Model bindDayNewsDetailActivityModel(DayNewsDetailActivityModel model);
}
