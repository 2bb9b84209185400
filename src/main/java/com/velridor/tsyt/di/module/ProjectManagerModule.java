/*
 * Lets Dagger answer ProjectManagerContract.Model requests with a ProjectManagerModel, keeping the
 * presenter tied only to the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectManagerContract;
import com.velridor.tsyt.mvp.model.ProjectManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectManagerModule {

    @Binds
    abstract ProjectManagerContract.Model bindProjectManagerModel(ProjectManagerModel model);
}
