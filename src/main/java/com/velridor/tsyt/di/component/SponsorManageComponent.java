/*
 * Injects SponsorManageActivity. AppComponent's shared bindings and SponsorManageModule feed the
 * graph, and the view bound through the builder is injectable wherever that module requires it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SponsorManageModule;
import com.velridor.tsyt.mvp.contract.SponsorManageContract;
import com.velridor.tsyt.mvp.ui.activity.SponsorManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SponsorManageModule.class, dependencies = AppComponent.class)
public interface SponsorManageComponent {
    void inject(SponsorManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected with NullPointerException, because this binding is not marked
         * nullable.
         */
        @BindsInstance
        Builder view(SponsorManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        SponsorManageComponent build();
    }
}
