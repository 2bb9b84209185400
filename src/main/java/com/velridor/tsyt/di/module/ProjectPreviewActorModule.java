/*
 * Tells Dagger to supply a ProjectPreviewActorModel wherever a ProjectPreviewActorContract.Model
 * is injected, so consumers never reference the concrete class directly.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectPreviewActorContract;
import com.velridor.tsyt.mvp.model.ProjectPreviewActorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectPreviewActorModule {

    @Binds
    abstract ProjectPreviewActorContract.Model bindProjectPreviewActorModel(ProjectPreviewActorModel model);
}
