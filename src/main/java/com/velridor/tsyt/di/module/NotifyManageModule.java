/*
 * Tells Dagger that NotifyManageModel is the object to inject for NotifyManageContract.Model, with
 * construction left to Dagger itself.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.NotifyManageContract;
import com.velridor.tsyt.mvp.model.NotifyManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotifyManageModule {

    @Binds
    abstract NotifyManageContract.Model bindNotifyManageModel(NotifyManageModel model);
}
