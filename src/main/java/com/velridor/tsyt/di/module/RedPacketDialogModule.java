/*
 * Dagger module with one binding that supplies RedPacketDialogModel for every request of
 * RedPacketDialogContract.Model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RedPacketDialogContract;
import com.velridor.tsyt.mvp.model.RedPacketDialogModel;

import dagger.Binds;

@dagger.Module
public abstract class RedPacketDialogModule {
    @Binds
    abstract RedPacketDialogContract.Model bindRedPacketDialogModel(RedPacketDialogModel model);
}
