/*
 * Binds FinancingPlanContract.Model to FinancingPlanModel, so Dagger supplies that class for the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FinancingPlanContract;
import com.velridor.tsyt.mvp.model.FinancingPlanModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FinancingPlanModule {

    @Binds
    abstract FinancingPlanContract.Model bindFinancingPlanModel(FinancingPlanModel model);
}
