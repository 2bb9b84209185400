/*
 * Dagger component in activity scope that injects ActorDetailsActivity using ActorDetailsModule
 * and the bindings exposed by AppComponent. Its builder takes the ActorDetailsContract.View as a
 * bound instance and the AppComponent; both must be set before build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ActorDetailsModule;
import com.velridor.tsyt.mvp.contract.ActorDetailsContract;
import com.velridor.tsyt.mvp.ui.activity.ActorDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ActorDetailsModule.class, dependencies = AppComponent.class)
public interface ActorDetailsComponent {
    void inject(ActorDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActorDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActorDetailsComponent build();
    }
}
