/*
 * Dagger component that injects PhoneLoginActivity with objects from PhoneLoginModule and
 * AppComponent, plus a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PhoneLoginModule;
import com.velridor.tsyt.mvp.contract.PhoneLoginContract;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneLoginModule.class, dependencies = AppComponent.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as it is passed rather than constructed by Dagger, and null is
         * rejected.
         */
        @BindsInstance
        Builder view(PhoneLoginContract.View view);

        /**
         * AppComponent is a required dependency, and its exposed provisions are what the module
         * can draw on.
         */
        Builder appComponent(AppComponent appComponent);

        PhoneLoginComponent build();
    }
}
