/*
 * Dagger module that binds BindWXAndAccountsContract.Model to BindWXAndAccountsModel, so
 * injections of the interface get this implementation.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.BindWXAndAccountsContract;
import com.velridor.tsyt.mvp.model.BindWXAndAccountsModel;

import dagger.Binds;

@dagger.Module
public abstract class BindWXAndAccountsModule {
    @Binds
    abstract BindWXAndAccountsContract.Model bindBindWXAndAccountsModel(BindWXAndAccountsModel model);
}
