/*
 * Binds PaySuccessModel to PaySuccessContract.Model, so Dagger constructs and injects the concrete
 * model behind the contract type.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PaySuccessContract;
import com.velridor.tsyt.mvp.model.PaySuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PaySuccessModule {

    @Binds
    abstract PaySuccessContract.Model bindPaySuccessModel(PaySuccessModel model);
}
