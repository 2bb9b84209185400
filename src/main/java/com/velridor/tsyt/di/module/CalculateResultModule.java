/*
 * Dagger module that binds CalculateResultContract.Model to CalculateResultModel, so presenters
 * can inject the model by its interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CalculateResultContract;
import com.velridor.tsyt.mvp.model.CalculateResultModel;

import dagger.Binds;

@dagger.Module
public abstract class CalculateResultModule {
    @Binds
    abstract CalculateResultContract.Model bindCalculateResultModel(CalculateResultModel model);
}
