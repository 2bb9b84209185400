/*
 * Maps FollowContract.Model to FollowModel for Dagger injection of the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FollowContract;
import com.velridor.tsyt.mvp.model.FollowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FollowModule {

    @Binds
    abstract FollowContract.Model bindFollowModel(FollowModel model);
}
