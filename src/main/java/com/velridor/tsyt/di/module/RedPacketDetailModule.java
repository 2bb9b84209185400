/*
 * Dagger module binding RedPacketDetailContract.Model to RedPacketDetailModel, so the interface is
 * resolved to that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RedPacketDetailContract;
import com.velridor.tsyt.mvp.model.RedPacketDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class RedPacketDetailModule {
    @Binds
    abstract RedPacketDetailContract.Model bindRedPacketDetailModel(RedPacketDetailModel model);
}
