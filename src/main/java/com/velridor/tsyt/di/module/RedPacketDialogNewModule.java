/*
 * Dagger module binding RedPacketDialogNewContract.Model to RedPacketDialogNewModel; requests for
 * the interface receive that model class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RedPacketDialogNewContract;
import com.velridor.tsyt.mvp.model.RedPacketDialogNewModel;

import dagger.Binds;

@dagger.Module
public abstract class RedPacketDialogNewModule {
    @Binds
    abstract RedPacketDialogNewContract.Model bindRedPacketDialogNewModel(RedPacketDialogNewModel model);
}
