/*
 * Injects RealNameCertifyActivity through Dagger using RealNameCertifyModule, AppComponent's
 * exposed objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RealNameCertifyModule;
import com.velridor.tsyt.mvp.contract.RealNameCertifyContract;
import com.velridor.tsyt.mvp.ui.activity.RealNameCertifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RealNameCertifyModule.class, dependencies = AppComponent.class)
public interface RealNameCertifyComponent {
    void inject(RealNameCertifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view for the graph, and a null argument is refused.
         */
        @BindsInstance
        Builder view(RealNameCertifyContract.View view);

        /**
         * This dependency is required, and it provides only what AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        RealNameCertifyComponent build();
    }
}
