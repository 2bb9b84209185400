/*
 * Injects SearchFilmActivity using SearchFilmNewsModule together with AppComponent. The view bound
 * here is of type SearchFilmContract.View, and the module's providers can request that type.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SearchFilmNewsModule;
import com.velridor.tsyt.mvp.contract.SearchFilmContract;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchFilmNewsModule.class, dependencies = AppComponent.class)
public interface SearchFilmNewsComponent {
    void inject(SearchFilmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound type must match what the module's providers ask for; if no binding matches,
         * Dagger fails at compile time.
         */
        @BindsInstance
        Builder view(SearchFilmContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchFilmNewsComponent build();
    }
}
