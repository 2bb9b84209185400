/*
 * Maps HomeContract.Model to HomeModel, so the home page receives its model through the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.HomeContract;
import com.velridor.tsyt.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * 首页
 */
@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
