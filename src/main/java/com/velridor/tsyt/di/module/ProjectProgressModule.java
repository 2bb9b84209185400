/*
 * Tells Dagger to inject a ProjectProgressModel for each ProjectProgressContract.Model dependency,
 * with the model's construction left to Dagger.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectProgressContract;
import com.velridor.tsyt.mvp.model.ProjectProgressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectProgressModule {

    @Binds
    abstract ProjectProgressContract.Model bindProjectProgressModel(ProjectProgressModel model);
}
