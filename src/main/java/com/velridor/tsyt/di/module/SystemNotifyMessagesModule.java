/*
 * Tells Dagger that SystemNotifyMessagesContract.Model is satisfied by SystemNotifyMessagesModel,
 * so consumers depend only on the contract interface, never the concrete class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SystemNotifyMessagesContract;
import com.velridor.tsyt.mvp.model.SystemNotifyMessagesModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 系统消息
 * </pre>
 */
@Module
public abstract class SystemNotifyMessagesModule {
    @Binds
    abstract SystemNotifyMessagesContract.Model bindSystemNotifyMessagesModel(SystemNotifyMessagesModel model);
}
