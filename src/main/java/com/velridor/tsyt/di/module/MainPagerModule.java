/*
 * Maps MainPagerContract.Model to MainPagerModel, so injected code depends only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MainPagerContract;
import com.velridor.tsyt.mvp.model.MainPagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainPagerModule {

    @Binds
    abstract MainPagerContract.Model bindMainPagerModel(MainPagerModel model);

}
