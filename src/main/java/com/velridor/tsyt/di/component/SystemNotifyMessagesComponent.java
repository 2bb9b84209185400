/*
 * Activity-scoped Dagger graph for SystemNotifyMessagesActivity. It merges AppComponent's shared
 * bindings with SystemNotifyMessagesModule and binds the view handed to the builder as an
 * injectable instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SystemNotifyMessagesModule;
import com.velridor.tsyt.mvp.contract.SystemNotifyMessagesContract;
import com.velridor.tsyt.mvp.ui.activity.SystemNotifyMessagesActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in SystemNotifyMessagesModule carrying this scope live once per built component and are
 * recreated along with it.
 */
@ActivityScope
@Component(modules = SystemNotifyMessagesModule.class, dependencies = AppComponent.class)
public interface SystemNotifyMessagesComponent {
    void inject(SystemNotifyMessagesActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SystemNotifyMessagesContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemNotifyMessagesComponent build();
    }
}
