/*
 * Dagger graph for GuidePageActivity from GuidePageModule and the bindings AppComponent exposes,
 * scoped per component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.GuidePageModule;
import com.velridor.tsyt.mvp.contract.GuidePageContract;
import com.velridor.tsyt.mvp.ui.activity.GuidePageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GuidePageModule.class, dependencies = AppComponent.class)
public interface GuidePageComponent {
    void inject(GuidePageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance, and passing null is rejected by Dagger.
         */
        @BindsInstance
        Builder view(GuidePageContract.View view);

        /**
         * Needed before build(), which fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        GuidePageComponent build();
    }
}
