/*
 * Provides UserNewsCollectionFragment's dependencies. The fragment-scoped graph combines
 * AppComponent with UserNewsCollectionModule, and the UserNewsCollectionContract.View given to the
 * builder becomes injectable for that module's providers.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.UserNewsCollectionModule;
import com.velridor.tsyt.mvp.contract.UserNewsCollectionContract;
import com.velridor.tsyt.mvp.ui.fragment.UserNewsCollectionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserNewsCollectionModule.class, dependencies = AppComponent.class)
public interface UserNewsCollectionComponent {
    void inject(UserNewsCollectionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserNewsCollectionContract.View view);

        /**
         * The generated build throws IllegalStateException if this was never called, since
         * AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        UserNewsCollectionComponent build();
    }
}
