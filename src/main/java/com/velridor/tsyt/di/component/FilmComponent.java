/*
 * Dagger component that injects FilmFragment from FilmModule plus AppComponent provisions.
 * FragmentScope bindings are created once per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FilmModule;
import com.velridor.tsyt.mvp.contract.FilmContract;
import com.velridor.tsyt.mvp.ui.fragment.FilmFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FilmModule.class, dependencies = AppComponent.class)
public interface FilmComponent {
    void inject(FilmFragment fragment);

    /**
     * build() throws IllegalStateException if view or appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FilmContract.View view);

        Builder appComponent(AppComponent appComponent);

        FilmComponent build();
    }
}
