/*
 * Lets Dagger satisfy ProjectWebContract.Model with a ProjectWebModel, so consumers depend only on
 * the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectWebContract;
import com.velridor.tsyt.mvp.model.ProjectWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectWebModule {

    @Binds
    abstract ProjectWebContract.Model bindProjectWebModel(ProjectWebModel model);
}
