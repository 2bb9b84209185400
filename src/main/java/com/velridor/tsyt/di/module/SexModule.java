/*
 * Dagger module whose only binding maps SexContract.Model onto SexModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SexContract;
import com.velridor.tsyt.mvp.model.SexModel;

import dagger.Binds;

@dagger.Module
public abstract class SexModule {
    @Binds
    abstract SexContract.Model bindSexModel(SexModel model);
}
