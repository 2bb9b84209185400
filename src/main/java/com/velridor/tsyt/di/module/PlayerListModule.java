/*
 * Binds PlayerListModel as the implementation Dagger supplies for each PlayerListContract.Model
 * dependency.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PlayerListContract;
import com.velridor.tsyt.mvp.model.PlayerListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlayerListModule {

    @Binds
    abstract PlayerListContract.Model bindPlayerListModel(PlayerListModel model);
}
