/*
 * Tells Dagger to inject a ProjectDiscussModel for every ProjectDiscussContract.Model dependency,
 * with construction handled by Dagger.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectDiscussContract;
import com.velridor.tsyt.mvp.model.ProjectDiscussModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectDiscussModule {

    @Binds
    abstract ProjectDiscussContract.Model bindProjectDiscussModel(ProjectDiscussModel model);
}
