/*
 * Dagger graph for MovieInvestorCertifyActivity from MovieInvestorCertifyModule plus
 * AppComponent's exposed bindings, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MovieInvestorCertifyModule;
import com.velridor.tsyt.mvp.contract.MovieInvestorCertifyContract;
import com.velridor.tsyt.mvp.ui.activity.MovieInvestorCertifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MovieInvestorCertifyModule.class, dependencies = AppComponent.class)
public interface MovieInvestorCertifyComponent {
    void inject(MovieInvestorCertifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph, and null is rejected.
         */
        @BindsInstance
        Builder view(MovieInvestorCertifyContract.View view);

        /**
         * Required, since build() throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        MovieInvestorCertifyComponent build();
    }
}
