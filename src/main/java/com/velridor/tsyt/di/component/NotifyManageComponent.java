/*
 * Dagger graph for NotifyManageActivity from NotifyManageModule plus AppComponent's bindings, with
 * scoped objects held once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.NotifyManageModule;
import com.velridor.tsyt.mvp.contract.NotifyManageContract;
import com.velridor.tsyt.mvp.ui.activity.NotifyManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NotifyManageModule.class, dependencies = AppComponent.class)
public interface NotifyManageComponent {
    void inject(NotifyManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the non-null view injectable for the module's providers.
         */
        @BindsInstance
        Builder view(NotifyManageContract.View view);

        /**
         * Must be supplied, or build() throws.
         */
        Builder appComponent(AppComponent appComponent);

        NotifyManageComponent build();
    }
}
