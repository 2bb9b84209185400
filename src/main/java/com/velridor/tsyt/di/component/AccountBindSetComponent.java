/*
 * Dagger component in activity scope that injects AccountBindSetActivity using
 * AccountBindSetModule and what AppComponent exposes. Its builder takes the
 * AccountBindSetContract.View as a bound instance and the AppComponent; both must be set before
 * build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AccountBindSetModule;
import com.velridor.tsyt.mvp.contract.AccountBindSetContract;
import com.velridor.tsyt.mvp.ui.activity.AccountBindSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountBindSetModule.class, dependencies = AppComponent.class)
public interface AccountBindSetComponent {
    void inject(AccountBindSetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccountBindSetContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountBindSetComponent build();
    }
}
