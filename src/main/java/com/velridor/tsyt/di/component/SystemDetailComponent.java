/*
 * Dagger graph for SystemDetailActivity. It combines AppComponent with SystemDetailModule and
 * makes the view handed to the builder available for injection.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SystemDetailModule;
import com.velridor.tsyt.mvp.contract.SystemDetailContract;
import com.velridor.tsyt.mvp.ui.activity.SystemDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemDetailModule.class, dependencies = AppComponent.class)
public interface SystemDetailComponent {
    void inject(SystemDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets providers take SystemDetailContract.View as a
         * parameter without holding it in the module.
         */
        @BindsInstance
        Builder view(SystemDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemDetailComponent build();
    }
}
