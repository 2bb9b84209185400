/*
 * Builds the Dagger graph for PlayerListActivity from PlayerListModule, AppComponent and a
 * caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PlayerListModule;
import com.velridor.tsyt.mvp.contract.PlayerListContract;
import com.velridor.tsyt.mvp.ui.activity.PlayerListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PlayerListModule.class, dependencies = AppComponent.class)
public interface PlayerListComponent {
    /**
     * Sets the activity's inject-annotated members from this graph.
     */
    void inject(PlayerListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PlayerListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a separate graph, so scoped objects are not shared between two builds.
         */
        PlayerListComponent build();
    }
}
