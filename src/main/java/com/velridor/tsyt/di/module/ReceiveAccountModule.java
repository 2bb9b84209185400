/*
 * Dagger module whose one binding lets ReceiveAccountContract.Model be satisfied by an injected
 * ReceiveAccountModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ReceiveAccountContract;
import com.velridor.tsyt.mvp.model.ReceiveAccountModel;

import dagger.Binds;

@dagger.Module
public abstract class ReceiveAccountModule {
    @Binds
    abstract ReceiveAccountContract.Model bindReceiveAccountModel(ReceiveAccountModel model);
}
