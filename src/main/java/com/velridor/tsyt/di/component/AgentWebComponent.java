/*
 * Dagger component in activity scope that injects AgentWebActivity from AgentWebModule plus the
 * bindings exposed by AppComponent. Before build(), the builder must receive the
 * AgentWebContract.View, bound directly as an instance, and the AppComponent dependency.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AgentWebModule;
import com.velridor.tsyt.mvp.contract.AgentWebContract;
import com.velridor.tsyt.mvp.ui.activity.AgentWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AgentWebModule.class, dependencies = AppComponent.class)
public interface AgentWebComponent {
    void inject(AgentWebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AgentWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgentWebComponent build();
    }
}
