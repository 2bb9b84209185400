/*
 * Maps DemoContract.Model to DemoModel for Dagger injection of the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.DemoContract;
import com.velridor.tsyt.mvp.model.DemoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemoModule {

    @Binds
    abstract DemoContract.Model bindDemoModel(DemoModel model);
}
