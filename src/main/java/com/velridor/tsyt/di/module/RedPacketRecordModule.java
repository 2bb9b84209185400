/*
 * Dagger module whose only binding resolves RedPacketRecordContract.Model to an injected
 * RedPacketRecordModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RedPacketRecordContract;
import com.velridor.tsyt.mvp.model.RedPacketRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class RedPacketRecordModule {
    @Binds
    abstract RedPacketRecordContract.Model bindRedPacketRecordModel(RedPacketRecordModel model);
}
