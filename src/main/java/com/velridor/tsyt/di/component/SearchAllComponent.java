/*
 * Wires SearchAllFragment into Dagger. Bindings come from AppComponent and SearchAllModule, and
 * the SearchAllContract.View passed to the builder is part of the graph.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SearchAllModule;
import com.velridor.tsyt.mvp.contract.SearchAllContract;
import com.velridor.tsyt.mvp.ui.fragment.SearchAllFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in SearchAllModule live only as long as this component instance, so rebuilding
 * it gives new objects.
 */
@FragmentScope
@Component(modules = SearchAllModule.class, dependencies = AppComponent.class)
public interface SearchAllComponent {
    void inject(SearchAllFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchAllContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchAllComponent build();
    }
}
