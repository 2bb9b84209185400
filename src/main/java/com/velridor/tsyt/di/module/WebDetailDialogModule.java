/*
 * Declares that Dagger provides WebDetailDialogModel for WebDetailDialogContract.Model through an
 * abstract binding with no runtime code.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.WebDetailDialogContract;
import com.velridor.tsyt.mvp.model.WebDetailDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebDetailDialogModule {
    @Binds
    abstract WebDetailDialogContract.Model bindWebDetailDialogModel(WebDetailDialogModel model);
}
