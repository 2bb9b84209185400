/*
 * Binds SystemNotificationModel to SystemNotificationContract.Model, letting Dagger hand the
 * concrete model to any component that installs this module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SystemNotificationContract;
import com.velridor.tsyt.mvp.model.SystemNotificationModel;

import dagger.Binds;
import dagger.Module;

/**
 * 系统通知
 */
@Module
public abstract class SystemNotificationModule {
    @Binds
    abstract SystemNotificationContract.Model bindSystemNotificationModel(SystemNotificationModel model);
}
