/*
 * Tells Dagger to satisfy UserInfoDialogContract.Model with UserInfoDialogModel. The abstract
 * method only declares the mapping and is never called.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.UserInfoDialogContract;
import com.velridor.tsyt.mvp.model.UserInfoDialogModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 个人页
 * </pre>
 */
@Module
public abstract class UserInfoDialogModule {
    @Binds
    abstract UserInfoDialogContract.Model bindUserInfoDialogModel(UserInfoDialogModel model);
}
