/*
 * Dagger module that binds BlockChainContract.Model to BlockChainModel, exposing the model through
 * its contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.BlockChainContract;
import com.velridor.tsyt.mvp.model.BlockChainModel;

import dagger.Binds;

@dagger.Module
public abstract class BlockChainModule {
    @Binds
    abstract BlockChainContract.Model bindBlockChainModel(BlockChainModel model);
}
