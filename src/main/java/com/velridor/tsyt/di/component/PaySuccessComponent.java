/*
 * Dagger wiring for PaySuccessActivity, where PaySuccessModule provides the screen's bindings and
 * AppComponent supplies shared app-level objects.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PaySuccessModule;
import com.velridor.tsyt.mvp.contract.PaySuccessContract;
import com.velridor.tsyt.mvp.ui.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PaySuccessModule.class, dependencies = AppComponent.class)
public interface PaySuccessComponent {
    /**
     * Injects the activity's fields, and the builder's view and appComponent setters must both be
     * called first.
     */
    void inject(PaySuccessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PaySuccessContract.View view);

        /**
         * Only the objects AppComponent exposes are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        PaySuccessComponent build();
    }
}
