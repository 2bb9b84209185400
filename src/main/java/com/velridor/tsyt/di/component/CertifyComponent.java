/*
 * Dagger component that injects CertifyFragment from CertifyModule and AppComponent bindings.
 * FragmentScope instances last as long as the component they came from.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CertifyModule;
import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.velridor.tsyt.mvp.ui.fragment.CertifyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CertifyModule.class, dependencies = AppComponent.class)
public interface CertifyComponent {
    void inject(CertifyFragment fragment);

    /**
     * The generated builder throws IllegalStateException from build() when view or appComponent
     * was not supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CertifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        CertifyComponent build();
    }
}
