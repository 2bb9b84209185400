/*
 * Maps EarningsCalculatorContract.Model to EarningsCalculatorModel, so Dagger injects that
 * concrete model for the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EarningsCalculatorContract;
import com.velridor.tsyt.mvp.model.EarningsCalculatorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EarningsCalculatorModule {

    @Binds
    abstract EarningsCalculatorContract.Model bindEarningsCalculatorModel(EarningsCalculatorModel model);
}
