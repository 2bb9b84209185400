/*
 * Dagger module that binds AgentWebContract.Model to AgentWebModel so it can be injected by its
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AgentWebContract;
import com.velridor.tsyt.mvp.model.AgentWebModel;

import dagger.Binds;

@dagger.Module
public abstract class AgentWebModule {

    @Binds
    abstract AgentWebContract.Model bindAgentWebModel(AgentWebModel model);

}
