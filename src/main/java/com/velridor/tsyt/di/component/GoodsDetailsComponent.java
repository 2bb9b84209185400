/*
 * Dagger graph for GoodsDetailsActivity that joins GoodsDetailsModule with AppComponent's bindings
 * under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.GoodsDetailsModule;
import com.velridor.tsyt.mvp.contract.GoodsDetailsContract;
import com.velridor.tsyt.mvp.ui.activity.GoodsDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsDetailsModule.class, dependencies = AppComponent.class)
public interface GoodsDetailsComponent {
    void inject(GoodsDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable in this graph, and a null argument fails.
         */
        @BindsInstance
        Builder view(GoodsDetailsContract.View view);

        /**
         * A required dependency: build() throws if it was not supplied.
         */
        Builder appComponent(AppComponent appComponent);

        GoodsDetailsComponent build();
    }
}
