/*
 * Binds ProjectDetailInfoModel as the concrete model behind ProjectDetailInfoContract.Model for
 * every injection point in the component using this module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectDetailInfoContract;
import com.velridor.tsyt.mvp.model.ProjectDetailInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectDetailInfoModule {

    @Binds
    abstract ProjectDetailInfoContract.Model bindProjectDetailInfoModel(ProjectDetailInfoModel model);
}
