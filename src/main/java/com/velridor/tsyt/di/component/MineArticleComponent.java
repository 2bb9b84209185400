/*
 * Dagger graph for MineArticleActivity that joins MineArticleModule with AppComponent's bindings,
 * scoped per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MineArticleModule;
import com.velridor.tsyt.mvp.contract.MineArticleContract;
import com.velridor.tsyt.mvp.ui.activity.MineArticleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineArticleModule.class, dependencies = AppComponent.class)
public interface MineArticleComponent {
    void inject(MineArticleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph, and null is rejected.
         */
        @BindsInstance
        Builder view(MineArticleContract.View view);

        /**
         * Must be supplied, or build() throws.
         */
        Builder appComponent(AppComponent appComponent);

        MineArticleComponent build();
    }
}
