/*
 * Lets Dagger inject ChooseProjectTypeModel wherever ChooseProjectTypeContract.Model is requested,
 * with no hand-written provider method.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ChooseProjectTypeContract;
import com.velridor.tsyt.mvp.model.ChooseProjectTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseProjectTypeModule {

    @Binds
    abstract ChooseProjectTypeContract.Model bindChooseProjectTypeModel(ChooseProjectTypeModel model);
}
