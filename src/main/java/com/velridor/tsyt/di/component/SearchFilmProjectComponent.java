/*
 * Fragment-scoped Dagger graph for SearchFilmProjectFragment. It combines AppComponent's bindings
 * with SearchFilmProjectModule and binds the fragment's contract view through the builder so
 * module providers can use it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SearchFilmProjectModule;
import com.velridor.tsyt.mvp.contract.SearchFilmProjectContract;
import com.velridor.tsyt.mvp.ui.fragment.SearchFilmProjectFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchFilmProjectModule.class, dependencies = AppComponent.class)
public interface SearchFilmProjectComponent {
    void inject(SearchFilmProjectFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchFilmProjectContract.View view);

        /**
         * The generated build throws IllegalStateException when this was never called, because the
         * parent graph is a required dependency.
         */
        Builder appComponent(AppComponent appComponent);

        SearchFilmProjectComponent build();
    }
}
