/*
 * Dagger graph for MyCollectionMoiveActivity, built from MyCollectionMoiveModule and the bindings
 * AppComponent exposes, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyCollectionMoiveModule;
import com.velridor.tsyt.mvp.contract.MyCollectionMoiveContract;
import com.velridor.tsyt.mvp.ui.activity.MyCollectionMoiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCollectionMoiveModule.class, dependencies = AppComponent.class)
public interface MyCollectionMoiveComponent {
    void inject(MyCollectionMoiveActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for the module's providers, and null is refused.
         */
        @BindsInstance
        Builder view(MyCollectionMoiveContract.View view);

        /**
         * Required: build() throws IllegalStateException if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        MyCollectionMoiveComponent build();
    }
}
