/*
 * Binds MyProjectModel as the implementation Dagger injects for every MyProjectContract.Model
 * dependency in the component using this module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyProjectContract;
import com.velridor.tsyt.mvp.model.MyProjectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyProjectModule {

    @Binds
    abstract MyProjectContract.Model bindMyProjectModel(MyProjectModel model);
}
