/*
 * Dagger component in fragment scope that injects ActorCastFragment from ActorCastModule plus
 * AppComponent's exposed bindings. Before build(), the builder must get the
 * ActorCastContract.View, bound directly as an instance, and the AppComponent dependency.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ActorCastModule;
import com.velridor.tsyt.mvp.contract.ActorCastContract;
import com.velridor.tsyt.mvp.ui.fragment.ActorCastFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ActorCastModule.class, dependencies = AppComponent.class)
public interface ActorCastComponent {
    void inject(ActorCastFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActorCastContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActorCastComponent build();
    }
}
