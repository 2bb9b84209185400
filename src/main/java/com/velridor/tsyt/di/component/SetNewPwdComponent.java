/*
 * Dagger graph behind SetNewPwdActivity. It uses AppComponent's shared bindings together with
 * SetNewPwdModule, and binds the activity's SetNewPwdContract.View through the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SetNewPwdModule;
import com.velridor.tsyt.mvp.contract.SetNewPwdContract;
import com.velridor.tsyt.mvp.ui.activity.SetNewPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any SetNewPwdModule binding carrying this scope is cached per component, so each rebuilt
 * activity graph gets new instances.
 */
@ActivityScope
@Component(modules = SetNewPwdModule.class, dependencies = AppComponent.class)
public interface SetNewPwdComponent {
    void inject(SetNewPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SetNewPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetNewPwdComponent build();
    }
}
