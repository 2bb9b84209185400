/*
 * Binds EditInputContract.Model to EditInputModel for Dagger injection of the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EditInputContract;
import com.velridor.tsyt.mvp.model.EditInputModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditInputModule {

    @Binds
    abstract EditInputContract.Model bindEditInputModel(EditInputModel model);
}
