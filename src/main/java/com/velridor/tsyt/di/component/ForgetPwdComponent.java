/*
 * Dagger graph for ForgetPwdActivity, combining ForgetPwdModule with the bindings AppComponent
 * exposes, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ForgetPwdModule;
import com.velridor.tsyt.mvp.contract.ForgetPwdContract;
import com.velridor.tsyt.mvp.ui.activity.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph so that the module's providers can receive it, and
         * Dagger rejects null here.
         */
        @BindsInstance
        Builder view(ForgetPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgetPwdComponent build();
    }
}
