/*
 * Dagger module that binds ActorCastContract.Model to ActorCastModel, so the graph hands out the
 * model through its contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ActorCastContract;
import com.velridor.tsyt.mvp.model.ActorCastModel;

import dagger.Binds;

@dagger.Module
public abstract class ActorCastModule {
    @Binds
    abstract ActorCastContract.Model bindActorCastModel(ActorCastModel model);
}
