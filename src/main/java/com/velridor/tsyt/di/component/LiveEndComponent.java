/*
 * Dagger graph for LiveEndActivity that combines LiveEndModule with AppComponent's bindings,
 * scoped to one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.LiveEndModule;
import com.velridor.tsyt.mvp.contract.LiveEndContract;
import com.velridor.tsyt.mvp.ui.activity.LiveEndActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveEndModule.class, dependencies = AppComponent.class)
public interface LiveEndComponent {
    void inject(LiveEndActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and a null argument fails.
         */
        @BindsInstance
        Builder view(LiveEndContract.View view);

        /**
         * Must be set before build(), which throws otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        LiveEndComponent build();
    }
}
