/*
 * Dagger module that maps ActiveNoticeDialogContract.Model onto ActiveNoticeDialogModel, so
 * anything injecting the interface receives the graph's binding for that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ActiveNoticeDialogContract;
import com.velridor.tsyt.mvp.model.ActiveNoticeDialogModel;

import dagger.Binds;

@dagger.Module
public abstract class ActiveNoticeDialogModule {
    @Binds
    abstract ActiveNoticeDialogContract.Model bindActiveNoticeDialogModel(ActiveNoticeDialogModel model);
}
