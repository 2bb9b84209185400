/*
 * Maps MineRedPacketContract.Model to MineRedPacketModel, so the red packet screen depends only on
 * the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MineRedPacketContract;
import com.velridor.tsyt.mvp.model.MineRedPacketModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineRedPacketModule {

    @Binds
    abstract MineRedPacketContract.Model bindMineRedPacketModel(MineRedPacketModel model);

}
