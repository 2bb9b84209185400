/*
 * Dagger module binding ShareDialogContract.Model to ShareDialogModel, so requests for the
 * interface receive it.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ShareDialogContract;
import com.velridor.tsyt.mvp.model.ShareDialogModel;

import dagger.Binds;

@dagger.Module
public abstract class ShareDialogModule {
    @Binds
    abstract ShareDialogContract.Model bindShareDialogModel(ShareDialogModel model);
}
