/*
 * Maps MyPublishProjectContract.Model to MyPublishProjectModel, so Dagger constructs the model
 * itself and injects it through the contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyPublishProjectContract;
import com.velridor.tsyt.mvp.model.MyPublishProjectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPublishProjectModule {

    @Binds
    abstract MyPublishProjectContract.Model bindMyPublishProjectModel(MyPublishProjectModel model);
}
