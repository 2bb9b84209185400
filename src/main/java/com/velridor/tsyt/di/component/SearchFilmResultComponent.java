/*
 * Builds dependencies for SearchFilmResultActivity. AppComponent and SearchFilmResultModule feed
 * the graph, and the SearchFilmResultContract.View supplied to the builder is available for
 * injection within the activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SearchFilmResultModule;
import com.velridor.tsyt.mvp.contract.SearchFilmResultContract;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchFilmResultModule.class, dependencies = AppComponent.class)
public interface SearchFilmResultComponent {
    void inject(SearchFilmResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchFilmResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchFilmResultComponent build();
    }
}
