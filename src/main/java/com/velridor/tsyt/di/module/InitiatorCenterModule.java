/*
 * Maps InitiatorCenterContract.Model to InitiatorCenterModel, so the initiator's personal center
 * receives its model through the interface only.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InitiatorCenterContract;
import com.velridor.tsyt.mvp.model.InitiatorCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * 营销发起方/项目主
 * 个人中心
 */
@Module
public abstract class InitiatorCenterModule {

    @Binds
    abstract InitiatorCenterContract.Model bindInitiatorCenterModel(InitiatorCenterModel model);

}
