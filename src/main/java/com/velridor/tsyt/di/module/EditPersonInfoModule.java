/*
 * Maps EditPersonInfoContract.Model to EditPersonInfoModel, so injecting the interface gives that
 * class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EditPersonInfoContract;
import com.velridor.tsyt.mvp.model.EditPersonInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditPersonInfoModule {

    @Binds
    abstract EditPersonInfoContract.Model bindEditPersonInfoModel(EditPersonInfoModel model);
}
