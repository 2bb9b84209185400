/*
 * Injects SettingActivity. The graph joins AppComponent and SettingModule, and the
 * SettingContract.View passed in at build time is available to that module's providers.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SettingModule;
import com.velridor.tsyt.mvp.contract.SettingContract;
import com.velridor.tsyt.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
