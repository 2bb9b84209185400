/*
 * Maps ProjectPreInfoContract.Model to ProjectPreInfoModel, so Dagger builds and injects the
 * concrete model through the contract type.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectPreInfoContract;
import com.velridor.tsyt.mvp.model.ProjectPreInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectPreInfoModule {

    @Binds
    abstract ProjectPreInfoContract.Model bindProjectPreInfoModel(ProjectPreInfoModel model);
}
