/*
 * Binds CountDownDialogContract.Model to CountDownDialogModel, so Dagger hands the concrete model
 * to anything injecting the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CountDownDialogContract;
import com.velridor.tsyt.mvp.model.CountDownDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CountDownDialogModule {

    @Binds
    abstract CountDownDialogContract.Model bindCountDownDialogModel(CountDownDialogModel model);
}
