/*
 * Lets Dagger satisfy NewWelfareDialogContract.Model requests with a NewWelfareDialogModel,
 * keeping the dialog's presenter coupled only to the contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.NewWelfareDialogContract;
import com.velridor.tsyt.mvp.model.NewWelfareDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewWelfareDialogModule {

    @Binds
    abstract NewWelfareDialogContract.Model bindNewWelfareDialogModel(NewWelfareDialogModel model);
}
