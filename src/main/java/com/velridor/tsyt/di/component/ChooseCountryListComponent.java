/*
 * Dagger component that injects ChooseCountryListActivity, drawing on ChooseCountryListModule and
 * AppComponent. ActivityScope bindings are created once per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ChooseCountryListModule;
import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
import com.velridor.tsyt.mvp.ui.activity.ChooseCountryListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseCountryListModule.class, dependencies = AppComponent.class)
public interface ChooseCountryListComponent {
    void inject(ChooseCountryListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object given becomes the ChooseCountryListContract.View binding for this graph;
         * passing null throws NullPointerException.
         */
        @BindsInstance
        Builder view(ChooseCountryListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseCountryListComponent build();
    }
}
