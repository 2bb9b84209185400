/*
 * Injects SystemNotifyActivityActivity through a graph made from AppComponent and
 * SystemNotifyActivityModule. The SystemNotifyActivityContract.View passed to the builder becomes
 * a binding the module's providers can request.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SystemNotifyActivityModule;
import com.velridor.tsyt.mvp.contract.SystemNotifyActivityContract;
import com.velridor.tsyt.mvp.ui.activity.SystemNotifyActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemNotifyActivityModule.class, dependencies = AppComponent.class)
public interface SystemNotifyActivityComponent {
    void inject(SystemNotifyActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SystemNotifyActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemNotifyActivityComponent build();
    }
}
