/*
 * Dagger graph for InfoDisclosureActivity, built from InfoDisclosureModule plus the bindings
 * AppComponent exposes, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.InfoDisclosureModule;
import com.velridor.tsyt.mvp.contract.InfoDisclosureContract;
import com.velridor.tsyt.mvp.ui.activity.InfoDisclosureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InfoDisclosureModule.class, dependencies = AppComponent.class)
public interface InfoDisclosureComponent {
    void inject(InfoDisclosureActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what the module's providers receive, and it must be non-null.
         */
        @BindsInstance
        Builder view(InfoDisclosureContract.View view);

        Builder appComponent(AppComponent appComponent);

        InfoDisclosureComponent build();
    }
}
