/*
 * Dagger component that injects FilmNewsFragment from FilmNewsModule and AppComponent provisions.
 * FragmentScope bindings live as long as one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FilmNewsModule;
import com.velridor.tsyt.mvp.contract.FilmNewsContract;
import com.velridor.tsyt.mvp.ui.fragment.FilmNewsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FilmNewsModule.class, dependencies = AppComponent.class)
public interface FilmNewsComponent {
    void inject(FilmNewsFragment fragment);

    /**
     * build() throws IllegalStateException unless both view and appComponent were set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FilmNewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        FilmNewsComponent build();
    }
}
