/*
 * Dagger module that binds AccountBindSetContract.Model to AccountBindSetModel. Dagger wires the
 * binding by its parameter and return types, not by the method name.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AccountBindSetContract;
import com.velridor.tsyt.mvp.model.AccountBindSetModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountBindSetModule {
    @Binds
    abstract AccountBindSetContract.Model bindUntyingModel(AccountBindSetModel model);
}
