/*
 * Provides SystemNotificationActivity's dependencies. AppComponent and SystemNotificationModule
 * make up the activity-scoped graph, and the SystemNotificationContract.View given to the builder
 * is bound as an injectable instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SystemNotificationModule;
import com.velridor.tsyt.mvp.contract.SystemNotificationContract;
import com.velridor.tsyt.mvp.ui.activity.SystemNotificationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemNotificationModule.class, dependencies = AppComponent.class)
public interface SystemNotificationComponent {
    void inject(SystemNotificationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SystemNotificationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Run this last; if appComponent was never supplied, the generated build throws
         * IllegalStateException.
         */
        SystemNotificationComponent build();
    }
}
