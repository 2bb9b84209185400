/*
 * Declares that SystemDetailContract.Model is provided by SystemDetailModel. Dagger generates the
 * code behind this abstract binding method.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SystemDetailContract;
import com.velridor.tsyt.mvp.model.SystemDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通知详情
 */
@Module
public abstract class SystemDetailModule {
    @Binds
    abstract SystemDetailContract.Model bindSystemDetailModel(SystemDetailModel model);
}
