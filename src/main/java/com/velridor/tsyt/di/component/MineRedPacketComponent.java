/*
 * Dagger graph for MineRedPacketActivity that combines MineRedPacketModule with the bindings
 * AppComponent exposes, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MineRedPacketModule;
import com.velridor.tsyt.mvp.contract.MineRedPacketContract;
import com.velridor.tsyt.mvp.ui.activity.MineRedPacketActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineRedPacketModule.class, dependencies = AppComponent.class)
public interface MineRedPacketComponent {
    void inject(MineRedPacketActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what the module's providers receive, and it must be non-null.
         */
        @BindsInstance
        Builder view(MineRedPacketContract.View view);

        /**
         * A required dependency that build() checks for.
         */
        Builder appComponent(AppComponent appComponent);

        MineRedPacketComponent build();
    }
}
