/*
 * Maps FansContract.Model to FansModel for Dagger injection of the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FansContract;
import com.velridor.tsyt.mvp.model.FansModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FansModule {

    @Binds
    abstract FansContract.Model bindFansModel(FansModel model);
}
