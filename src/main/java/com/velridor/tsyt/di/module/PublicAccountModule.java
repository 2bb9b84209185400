/*
 * Maps PublicAccountContract.Model to PublicAccountModel, so Dagger constructs the concrete model
 * and injects it via the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublicAccountContract;
import com.velridor.tsyt.mvp.model.PublicAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublicAccountModule {

    @Binds
    abstract PublicAccountContract.Model bindPublicAccountModel(PublicAccountModel model);
}
