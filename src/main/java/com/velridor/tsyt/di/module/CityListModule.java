/*
 * Maps CityListContract.Model to CityListModel, so Dagger supplies the concrete model when the
 * interface is injected.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CityListContract;
import com.velridor.tsyt.mvp.model.CityListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CityListModule {

    @Binds
    abstract CityListContract.Model bindCityListModel(CityListModel model);
}
