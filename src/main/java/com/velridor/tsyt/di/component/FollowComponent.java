/*
 * Dagger component that injects FollowFragment from FollowModule and AppComponent. FragmentScope
 * bindings are cached per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FollowModule;
import com.velridor.tsyt.mvp.contract.FollowContract;
import com.velridor.tsyt.mvp.ui.fragment.FollowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FollowModule.class, dependencies = AppComponent.class)
public interface FollowComponent {
    void inject(FollowFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FollowContract.View view);

        /**
         * Required before build(), which otherwise throws IllegalStateException; only
         * AppComponent's declared provisions are available.
         */
        Builder appComponent(AppComponent appComponent);

        FollowComponent build();
    }
}
