/*
 * Maps LiveEndContract.Model to LiveEndModel, so the live-ended screen depends only on the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.LiveEndContract;
import com.velridor.tsyt.mvp.model.LiveEndModel;

import dagger.Binds;
import dagger.Module;

/**
 * 直播结束
 */
@Module
public abstract class LiveEndModule {

    @Binds
    abstract LiveEndContract.Model bindLiveEndModel(LiveEndModel model);

}
