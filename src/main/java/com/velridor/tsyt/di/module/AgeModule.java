/*
 * Dagger module that binds AgeContract.Model to AgeModel for injection by interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AgeContract;
import com.velridor.tsyt.mvp.model.AgeModel;

import dagger.Binds;

@dagger.Module
public abstract class AgeModule {
    @Binds
    abstract AgeContract.Model bindAgeModel(AgeModel model);
}
