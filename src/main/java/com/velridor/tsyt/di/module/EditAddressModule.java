/*
 * Maps EditAddressContract.Model to EditAddressModel, so the interface is satisfied by that
 * concrete model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.EditAddressContract;
import com.velridor.tsyt.mvp.model.EditAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditAddressModule {

    @Binds
    abstract EditAddressContract.Model bindEditAddressModel(EditAddressModel model);
}
