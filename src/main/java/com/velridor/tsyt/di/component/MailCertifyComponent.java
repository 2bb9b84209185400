/*
 * Dagger graph for MailCertifyActivity, joining MailCertifyModule with the bindings AppComponent
 * exposes, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MailCertifyModule;
import com.velridor.tsyt.mvp.contract.MailCertifyContract;
import com.velridor.tsyt.mvp.ui.activity.MailCertifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MailCertifyModule.class, dependencies = AppComponent.class)
public interface MailCertifyComponent {
    void inject(MailCertifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the non-null view for the module's providers.
         */
        @BindsInstance
        Builder view(MailCertifyContract.View view);

        /**
         * Required, since build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        MailCertifyComponent build();
    }
}
