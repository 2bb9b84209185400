/*
 * Dagger component that injects ChooseProjectTypeActivity from ChooseProjectTypeModule plus
 * whatever AppComponent exposes. Scoped bindings are reused within one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ChooseProjectTypeModule;
import com.velridor.tsyt.mvp.contract.ChooseProjectTypeContract;
import com.velridor.tsyt.mvp.ui.activity.ChooseProjectTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseProjectTypeModule.class, dependencies = AppComponent.class)
public interface ChooseProjectTypeComponent {
    void inject(ChooseProjectTypeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChooseProjectTypeContract.View view);

        /**
         * Omitting this setter makes build() throw IllegalStateException; only AppComponent's
         * declared provisions can be used here.
         */
        Builder appComponent(AppComponent appComponent);

        ChooseProjectTypeComponent build();
    }
}
