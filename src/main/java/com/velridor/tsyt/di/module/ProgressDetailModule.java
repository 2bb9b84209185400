/*
 * Maps ProgressDetailContract.Model to ProgressDetailModel, so Dagger constructs the concrete
 * model and injects it through the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProgressDetailContract;
import com.velridor.tsyt.mvp.model.ProgressDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProgressDetailModule {

    @Binds
    abstract ProgressDetailContract.Model bindProgressDetailModel(ProgressDetailModel model);
}
