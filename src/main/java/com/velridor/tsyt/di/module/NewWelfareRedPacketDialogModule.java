/*
 * Binds NewWelfareRedPacketDialogModel to NewWelfareRedPacketDialogContract.Model, so Dagger
 * injects the concrete model wherever the red packet dialog's contract model type is needed.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.NewWelfareRedPacketDialogContract;
import com.velridor.tsyt.mvp.model.NewWelfareRedPacketDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewWelfareRedPacketDialogModule {

    @Binds
    abstract NewWelfareRedPacketDialogContract.Model bindNewWelfareRedPacketDialogModel(NewWelfareRedPacketDialogModel model);
}
