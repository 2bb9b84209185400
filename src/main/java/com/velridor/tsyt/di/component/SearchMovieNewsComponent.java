/*
 * Connects SearchMovieNewsFragment to a Dagger graph made from AppComponent and
 * SearchMovieNewsModule. The fragment's view is bound as an instance, so providers can depend on
 * it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SearchMovieNewsModule;
import com.velridor.tsyt.mvp.contract.SearchMovieNewsContract;
import com.velridor.tsyt.mvp.ui.fragment.SearchMovieNewsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchMovieNewsModule.class, dependencies = AppComponent.class)
public interface SearchMovieNewsComponent {
    void inject(SearchMovieNewsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here fails with NullPointerException, because the binding is not declared
         * nullable.
         */
        @BindsInstance
        Builder view(SearchMovieNewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchMovieNewsComponent build();
    }
}
