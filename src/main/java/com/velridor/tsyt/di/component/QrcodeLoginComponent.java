/*
 * Wires QrcodeLoginActivity through Dagger from QrcodeLoginModule, the AppComponent dependency and
 * the view given to the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.QrcodeLoginModule;
import com.velridor.tsyt.mvp.contract.QrcodeLoginContract;
import com.velridor.tsyt.mvp.ui.activity.QrcodeLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QrcodeLoginModule.class, dependencies = AppComponent.class)
public interface QrcodeLoginComponent {
    void inject(QrcodeLoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes this view to any provider that needs QrcodeLoginContract.View.
         */
        @BindsInstance
        Builder view(QrcodeLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns an independent graph with its own scoped instances.
         */
        QrcodeLoginComponent build();
    }
}
