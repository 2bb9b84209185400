/*
 * Binds ProjectInfoModel as the type Dagger supplies wherever a ProjectInfoContract.Model is
 * requested.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectInfoContract;
import com.velridor.tsyt.mvp.model.ProjectInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectInfoModule {

    @Binds
    abstract ProjectInfoContract.Model bindProjectInfoModel(ProjectInfoModel model);
}
