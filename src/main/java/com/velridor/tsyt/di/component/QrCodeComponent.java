/*
 * Dagger component that injects QrCodeActivity with QrCodeModule bindings, AppComponent's exposed
 * objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.QrCodeModule;
import com.velridor.tsyt.mvp.contract.QrCodeContract;
import com.velridor.tsyt.mvp.ui.activity.QrCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QrCodeModule.class, dependencies = AppComponent.class)
public interface QrCodeComponent {
    /**
     * Fills the activity's injectable members.
     */
    void inject(QrCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null is rejected.
         */
        @BindsInstance
        Builder view(QrCodeContract.View view);

        /**
         * This dependency is mandatory, and build() throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        QrCodeComponent build();
    }
}
