/*
 * Dagger component that injects FilmCollectionFragment from FilmCollectionModule and AppComponent.
 * FragmentScope bindings last as long as one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FilmCollectionModule;
import com.velridor.tsyt.mvp.contract.FilmCollectionContract;
import com.velridor.tsyt.mvp.ui.fragment.FilmCollectionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FilmCollectionModule.class, dependencies = AppComponent.class)
public interface FilmCollectionComponent {
    void inject(FilmCollectionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FilmCollectionContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException; only AppComponent's
         * declared provisions are reachable.
         */
        Builder appComponent(AppComponent appComponent);

        FilmCollectionComponent build();
    }
}
