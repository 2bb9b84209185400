/*
 * Dagger module that binds AnnualIncomeContract.Model to AnnualIncomeModel, exposing the model
 * through its contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AnnualIncomeContract;
import com.velridor.tsyt.mvp.model.AnnualIncomeModel;

import dagger.Binds;

@dagger.Module
public abstract class AnnualIncomeModule {
    @Binds
    abstract AnnualIncomeContract.Model bindAnnualIncomeModel(AnnualIncomeModel model);
}
