/*
 * Dagger module that binds AddWXFriendDialogContract.Model to AddWXFriendDialogModel for injection
 * through the contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AddWXFriendDialogContract;
import com.velridor.tsyt.mvp.model.AddWXFriendDialogModel;

import dagger.Binds;

@dagger.Module
public abstract class AddWXFriendDialogModule {
    @Binds
    abstract AddWXFriendDialogContract.Model bindAddWXFriendDialogModel(AddWXFriendDialogModel model);
}
