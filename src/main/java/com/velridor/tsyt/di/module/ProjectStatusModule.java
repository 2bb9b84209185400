/*
 * Binds ProjectStatusModel as the implementation Dagger supplies wherever a
 * ProjectStatusContract.Model is requested.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectStatusContract;
import com.velridor.tsyt.mvp.model.ProjectStatusModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectStatusModule {

    @Binds
    abstract ProjectStatusContract.Model bindProjectStatusModel(ProjectStatusModel model);
}
