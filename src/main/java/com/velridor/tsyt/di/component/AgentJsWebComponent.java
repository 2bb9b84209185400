/*
 * Dagger component in fragment scope that injects AgentJsWebFragment using AgentJsWebModule and
 * the bindings exposed by AppComponent. Its builder takes the AgentJsWebContract.View as a bound
 * instance and the AppComponent; both must be set before build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AgentJsWebModule;
import com.velridor.tsyt.mvp.contract.AgentJsWebContract;
import com.velridor.tsyt.mvp.ui.fragment.AgentJsWebFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AgentJsWebModule.class, dependencies = AppComponent.class)
public interface AgentJsWebComponent {
    void inject(AgentJsWebFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AgentJsWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgentJsWebComponent build();
    }
}
