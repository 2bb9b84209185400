/*
 * Registers SystemNotifyActivityModel as Dagger's implementation of
 * SystemNotifyActivityContract.Model. SystemNotifyActivityModel must itself be something the
 * component can create.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SystemNotifyActivityContract;
import com.velridor.tsyt.mvp.model.SystemNotifyActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 系统通知
 * </pre>
 */
@Module
public abstract class SystemNotifyActivityModule {
    @Binds
    abstract SystemNotifyActivityContract.Model bindSystemNotifyActivityModel(SystemNotifyActivityModel model);
}
