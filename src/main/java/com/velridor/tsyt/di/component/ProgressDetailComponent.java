/*
 * Injects ProgressDetailActivity using ProgressDetailModule bindings, AppComponent's exposed
 * objects and the view passed to the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProgressDetailModule;
import com.velridor.tsyt.mvp.contract.ProgressDetailContract;
import com.velridor.tsyt.mvp.ui.activity.ProgressDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProgressDetailModule.class, dependencies = AppComponent.class)
public interface ProgressDetailComponent {
    /**
     * Call this after build() with both setters done, and it assigns the activity's injectable
     * fields.
     */
    void inject(ProgressDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProgressDetailContract.View view);

        /**
         * If this setter is missing, build() throws.
         */
        Builder appComponent(AppComponent appComponent);

        ProgressDetailComponent build();
    }
}
