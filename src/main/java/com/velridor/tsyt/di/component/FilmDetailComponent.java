/*
 * Dagger component that injects FilmDetailActivity from FilmDetailModule and AppComponent
 * bindings. ActivityScope instances are reused within one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FilmDetailModule;
import com.velridor.tsyt.mvp.contract.FilmDetailContract;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FilmDetailModule.class, dependencies = AppComponent.class)
public interface FilmDetailComponent {
    void inject(FilmDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is bound as FilmDetailContract.View; null throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(FilmDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        FilmDetailComponent build();
    }
}
