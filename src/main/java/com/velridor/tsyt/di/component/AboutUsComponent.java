/*
 * Dagger component in activity scope that injects AboutUsActivity from AboutUsModule plus the
 * bindings exposed by AppComponent. Before build(), the builder must receive the
 * AboutUsContract.View, bound directly as an instance, and the AppComponent dependency.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AboutUsModule;
import com.velridor.tsyt.mvp.contract.AboutUsContract;
import com.velridor.tsyt.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutUsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
