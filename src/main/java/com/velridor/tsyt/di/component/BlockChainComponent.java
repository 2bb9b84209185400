/*
 * Dagger component that injects BlockChainActivity using BlockChainModule plus AppComponent.
 * ActivityScope bindings are cached for the life of one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.BlockChainModule;
import com.velridor.tsyt.mvp.contract.BlockChainContract;
import com.velridor.tsyt.mvp.ui.activity.BlockChainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BlockChainModule.class, dependencies = AppComponent.class)
public interface BlockChainComponent {
    void inject(BlockChainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BlockChainContract.View view);

        /**
         * Only provision methods declared on AppComponent are reachable from this graph; leaving
         * this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        BlockChainComponent build();
    }
}
