/*
 * Injects PublishProjectActivity using PublishProjectModule bindings, AppComponent's shared
 * objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PublishProjectModule;
import com.velridor.tsyt.mvp.contract.PublishProjectContract;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PublishProjectModule.class, dependencies = AppComponent.class)
public interface PublishProjectComponent {
    /**
     * Sets the activity's injected fields from a built graph.
     */
    void inject(PublishProjectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PublishProjectContract.View view);

        /**
         * This dependency is required, and only AppComponent's provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Builds a new graph on each call.
         */
        PublishProjectComponent build();
    }
}
