/*
 * Binds UserCenterModel to UserCenterContract.Model, so Dagger can inject the concrete model
 * wherever the interface is asked for.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.UserCenterContract;
import com.velridor.tsyt.mvp.model.UserCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 个人中心模块
 * </pre>
 */
@Module
public abstract class UserCenterModule {
    @Binds
    abstract UserCenterContract.Model bindUserCenterModel(UserCenterModel model);
}
