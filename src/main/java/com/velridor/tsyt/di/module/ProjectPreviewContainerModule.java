/*
 * Binds ProjectPreviewContainerModel as the concrete model behind
 * ProjectPreviewContainerContract.Model, letting Dagger construct it and inject it through the
 * contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectPreviewContainerContract;
import com.velridor.tsyt.mvp.model.ProjectPreviewContainerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectPreviewContainerModule {

    @Binds
    abstract ProjectPreviewContainerContract.Model bindProjectPreviewContainerModel(ProjectPreviewContainerModel model);
}
