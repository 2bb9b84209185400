/*
 * Dagger module that binds ActorDetailsContract.Model to ActorDetailsModel, so injection points
 * asking for the interface get this implementation.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ActorDetailsContract;
import com.velridor.tsyt.mvp.model.ActorDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class ActorDetailsModule {
    @Binds
    abstract ActorDetailsContract.Model bindActorDetailsModel(ActorDetailsModel model);
}
