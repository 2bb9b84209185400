/*
 * Connects UserProjectCollectionFragment to a fragment-scoped Dagger graph. Bindings come from
 * AppComponent and UserProjectCollectionModule, and the UserProjectCollectionContract.View passed
 * to the builder is bound so module providers can request it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.UserProjectCollectionModule;
import com.velridor.tsyt.mvp.contract.UserProjectCollectionContract;
import com.velridor.tsyt.mvp.ui.fragment.UserProjectCollectionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserProjectCollectionModule.class, dependencies = AppComponent.class)
public interface UserProjectCollectionComponent {
    void inject(UserProjectCollectionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserProjectCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserProjectCollectionComponent build();
    }
}
