/*
 * Dagger component that injects BindWXAndAccountsActivity from BindWXAndAccountsModule and the
 * bindings exported by AppComponent. Scoped bindings are shared within one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.BindWXAndAccountsModule;
import com.velridor.tsyt.mvp.contract.BindWXAndAccountsContract;
import com.velridor.tsyt.mvp.ui.activity.BindWXAndAccountsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindWXAndAccountsModule.class, dependencies = AppComponent.class)
public interface BindWXAndAccountsComponent {
    void inject(BindWXAndAccountsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as BindWXAndAccountsContract.View for the module's providers;
         * null is rejected with NullPointerException.
         */
        @BindsInstance
        Builder view(BindWXAndAccountsContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindWXAndAccountsComponent build();
    }
}
