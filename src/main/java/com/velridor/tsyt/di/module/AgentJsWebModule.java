/*
 * Dagger module for the AgentJsWeb screen. It binds AgentJsWebContract.Model to AgentJsWebModel
 * and provides RxPermissions tied to the view's fragment instead of an activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AgentJsWebContract;
import com.velridor.tsyt.mvp.model.AgentJsWebModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AgentJsWebModule {

//-----------------------------------权限控制------------------------------------------------------

    @Binds
    abstract AgentJsWebContract.Model bindAgentJsWebModel(AgentJsWebModel model);

    /**
     * Fragment-scoped, so one instance lives per fragment component. It is constructed from
     * view.getFragment(), which requires the view binding to be present.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(AgentJsWebContract.View view) {
        return new RxPermissions(view.getFragment());
    }

}
